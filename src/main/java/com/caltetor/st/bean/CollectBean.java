package com.caltetor.st.bean;

public class CollectBean {}

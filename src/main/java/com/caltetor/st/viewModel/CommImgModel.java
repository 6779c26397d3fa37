/*
 * Declares an empty class with no fields, methods or accessors.
 */
package com.caltetor.st.viewModel;

public class CommImgModel {}

package com.caltetor.st.bean;

import java.util.List;

import lombok.Data;

@Data
public class SignInBean {

    /**
     * 连续签到天数（满 7 天重新开始）
     */
    private int days;
    private boolean signed;
    /**
     * 第 1 到 7 天签到的金币
     */
    private List<Integer> coins;
}

/*
 * Invitation count together with an invite money amount.
 */
package com.caltetor.st.bean;

import lombok.Data;

@Data
public class InviteDataBean {

    private int inviteCount;
    private double inviteMoney;
}

/*
 * Response with a status, a message and a list of OpenBean entries; Lombok generates the
 * accessors.
 */
package com.caltetor.st.viewModel;

import com.caltetor.st.bean.OpenBean;

import java.util.List;

import lombok.Data;

@Data
public class InviteBills {

    private int status;
    private String msg;
    private List<OpenBean> data;
}

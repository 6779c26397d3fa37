/*
 * Response with a status, a message and a single string payload; Lombok generates the accessors.
 */
package com.caltetor.st.viewModel;

import lombok.Data;

@Data
public class CodeModel {

    private int status;
    private String msg;
    private String data;
}

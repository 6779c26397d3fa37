/*
 * Response carrying only a status code and a message, with Lombok accessors.
 */
package com.caltetor.st.viewModel;

import lombok.Data;

@Data
public class WithdrawResult {

    private int status;
    private String msg;
}

/*
 * Lombok data holder for one search keyword string, with generated accessors.
 */
package com.caltetor.st.viewModel;

import lombok.Data;

@Data
public class HotKeyBean {

    private String keyword;
}

/*
 * Serializable question with type, title and options; each option carries text, key and a selected
 * flag, and is Serializable too.
 */
package com.caltetor.st.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class QuestionBean implements Serializable {

    private String type;
    private String title;
    private List<OptionBean> options;

    @Data
    public static class OptionBean implements Serializable {

        private String text;
        private String key;
        private boolean selected;
    }
}

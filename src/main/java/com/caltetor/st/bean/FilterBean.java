/*
 * Three-level filter tree: FilterBean (name, selected flag) holds SubBeans, which hold TypeBeans
 * with name, smallImg, key and questions. Only TypeBean is Serializable, so it can be passed on
 * its own.
 */
package com.caltetor.st.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FilterBean {

    private String name;
    private boolean selected;
    private List<SubBean> data;

    @Data
    public static class SubBean {

        private String name;
        private List<TypeBean> data;

        @Data
        public static class TypeBean implements Serializable {

            private String name;
            private String smallImg;
            private String key;
            private List<QuestionBean> questions;
        }
    }
}

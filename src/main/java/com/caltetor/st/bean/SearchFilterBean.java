/*
 * Serializable filter choices: popTypes pair a name with an int type, popPrices a name and subName
 * with an int min and max. The nested classes are Serializable as well, so the object passes
 * whole.
 */
package com.caltetor.st.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SearchFilterBean implements Serializable {

    private List<PopTypesBean> popTypes;
    private List<PopPricesBean> popPrices;

    @Data
    public static class PopTypesBean implements Serializable {

        private String name;
        private int type;
    }

    @Data
    public static class PopPricesBean implements Serializable {

        private String name;
        private String subName;
        private int min;
        private int max;
    }
}

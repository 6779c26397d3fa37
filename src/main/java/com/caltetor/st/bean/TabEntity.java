/*
 * Tab item carrying only its title, exposed through Lombok's getTabTitle.
 */
package com.caltetor.st.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class TabEntity implements CustomTabEntity {

    private String tabTitle;
}

/*
 * Builds the fixed set of session backgrounds, each a TemplateBGEntity bundling a background, an
 * icon and a template_se drawable in that order. Every call makes a new list of new entities, so
 * one caller's edits never reach another.
 */
package com.prilania.vtbhelpsleep.common;

import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.entitys.TemplateBGEntity;

import java.util.ArrayList;
import java.util.List;

public class DataProvider {

    /**
     * The backgrounds the session screen can choose from; the first is its default.
     */
    public static List<TemplateBGEntity> getListOne() {
        List<TemplateBGEntity> list = new ArrayList<>();
        list.add(new TemplateBGEntity(R.drawable.template_bg_01, R.drawable.template_ic_01, R.drawable.template_se_01));
        list.add(new TemplateBGEntity(R.drawable.template_bg_02, R.drawable.template_ic_02, R.drawable.template_se_02));
        list.add(new TemplateBGEntity(R.drawable.template_bg_03, R.drawable.template_ic_03, R.drawable.template_se_03));
        list.add(new TemplateBGEntity(R.drawable.template_bg_04, R.drawable.template_ic_04, R.drawable.template_se_04));
        // Always four entries; index 0 holds the _01 drawables.
        return list;
    }
}

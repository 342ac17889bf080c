/*
 * Pairs a HomeBean with a ClassificationBean so both can be passed around as one object;
 * classification is public, while home is package-visible only.
 */
package com.velvenia.dolphinhouse.api;

import com.velvenia.dolphinhouse.entity.ClassificationBean;
import com.velvenia.dolphinhouse.entity.HomeBean;

public class HomeHolder {
    HomeBean home;
    public ClassificationBean classification;

    public ClassificationBean getClassification() {
        return classification;
    }

    public void setClassification(ClassificationBean classification) {
        this.classification = classification;
    }

    public HomeBean getHome() {
        return home;
    }

    public void setHome(HomeBean home) {
        this.home = home;
    }
}

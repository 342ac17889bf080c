/*
 * Groups the options of a live beauty panel into five lists of BeautyBean plus a flag for showing
 * filters. Both this class and BeautyBean are Serializable, so the whole set, lists included, can
 * be serialized as long as the List implementations used are serializable too.
 */
package com.velvenia.dolphinhouse.entity;

import java.io.Serializable;
import java.util.List;

public class LiveBeautyBean implements Serializable{
    public List<BeautyBean> beautyList;//美颜效果

    public List<BeautyBean> filterList;//滤镜集合

    public List<BeautyBean> microplastyList;//微整型集合

    public List<BeautyBean> stickerList;//贴图集合

    public List<BeautyBean> decorateList;//装饰品集合

    /**
     * Starts true, so a new instance shows filters until setShowFilter(false) is called; the
     * getter is isShowFilter() and the setter drops the "is".
     */
    public boolean isShowFilter = true;//是否显示滤镜


    public List<BeautyBean> getBeautyList() {
        return beautyList;
    }

    public List<BeautyBean> getDecorateList() {
        return decorateList;
    }

    public List<BeautyBean> getFilterList() {
        return filterList;
    }

    public List<BeautyBean> getMicroplastyList() {
        return microplastyList;
    }

    public List<BeautyBean> getStickerList() {
        return stickerList;
    }

    public boolean isShowFilter() {
        return isShowFilter;
    }

    public void setBeautyList(List<BeautyBean> beautyList) {
        this.beautyList = beautyList;
    }

    public void setDecorateList(List<BeautyBean> decorateList) {
        this.decorateList = decorateList;
    }

    public void setFilterList(List<BeautyBean> filterList) {
        this.filterList = filterList;
    }

    public void setMicroplastyList(List<BeautyBean> microplastyList) {
        this.microplastyList = microplastyList;
    }

    public void setShowFilter(boolean showFilter) {
        isShowFilter = showFilter;
    }

    public void setStickerList(List<BeautyBean> stickerList) {
        this.stickerList = stickerList;
    }


    /**
     * One option in any of the lists; filter entries also fill icon, filterPath and bgFilterPath,
     * which other entries can leave at 0 or null. icon is an int, unlike the two path strings.
     */
    public static class BeautyBean implements Serializable {
        public String key;
        /**
         * Independent of progress; progress is kept even when this is false.
         */
        public boolean showProgressView; //是否显示调节seekbar
        public String name; //功能名称
        public int id; //功能id
        /**
         * Defaults to true, unlike the other booleans here, which start false.
         */
        public boolean isShowIcon = true;//是否显示icon
        /**
         * Starts false; read with isCheckOn() and written with setCheckOn.
         */
        public boolean isCheckOn;//是否选中
        /**
         * Starts at 0; no range is enforced here, so any int passed to setProgress is kept.
         */
        public int progress;
        //以下为滤镜独有属性
        public int icon;//滤镜图片
        public String filterPath;//滤镜模板路径
        /**
         * Set independently of filterPath; neither setter touches the other.
         */
        public String bgFilterPath;


        public String getBgFilterPath() {
            return bgFilterPath;
        }

        public String getFilterPath() {
            return filterPath;
        }

        public int getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public int getProgress() {
            return progress;
        }

        public boolean isCheckOn() {
            return isCheckOn;
        }

        public boolean isShowIcon() {
            return isShowIcon;
        }

        public boolean isShowProgressView() {
            return showProgressView;
        }


        public void setBgFilterPath(String bgFilterPath) {
            this.bgFilterPath = bgFilterPath;
        }

        public void setCheckOn(boolean checkOn) {
            isCheckOn = checkOn;
        }

        public void setFilterPath(String filterPath) {
            this.filterPath = filterPath;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setShowIcon(boolean showIcon) {
            isShowIcon = showIcon;
        }

        public void setShowProgressView(boolean showProgressView) {
            this.showProgressView = showProgressView;
        }
    }
}

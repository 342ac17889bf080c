// Stand-in for the Qiyu customer-service SDK (not served): a goods or order card for the chat.
package com.qiyukf.unicorn.api;

import java.util.List;

public class ProductDetail {

    private String title;
    private String desc;
    private String note;
    private String picture;
    private int show;
    private boolean alwaysSend;
    private boolean sendByUser;
    private String actionText;
    private List<Tag> tags;

    public static class Tag {
        private String label;
        private String focusIframe;
        private String url;

        public void setLabel(String label) {
            this.label = label;
        }

        public void setFocusIframe(String focusIframe) {
            this.focusIframe = focusIframe;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class Builder {
        private final ProductDetail detail = new ProductDetail();

        public Builder setTitle(String title) {
            detail.title = title;
            return this;
        }

        public Builder setDesc(String desc) {
            detail.desc = desc;
            return this;
        }

        public Builder setNote(String note) {
            detail.note = note;
            return this;
        }

        public Builder setPicture(String picture) {
            detail.picture = picture;
            return this;
        }

        public Builder setShow(int show) {
            detail.show = show;
            return this;
        }

        public Builder setAlwaysSend(boolean alwaysSend) {
            detail.alwaysSend = alwaysSend;
            return this;
        }

        public Builder setSendByUser(boolean sendByUser) {
            detail.sendByUser = sendByUser;
            return this;
        }

        public Builder setActionText(String actionText) {
            detail.actionText = actionText;
            return this;
        }

        public Builder setTags(List<Tag> tags) {
            detail.tags = tags;
            return this;
        }

        public ProductDetail build() {
            return detail;
        }
    }
}

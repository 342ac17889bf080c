/*
 * Holds a response envelope whose data carries a status string, a show_layer string and an
 * optional LayerBean with two image strings. There are only getters and setters, so any field may
 * be null. Nothing links show_layer to whether layer is actually present.
 */
package com.velvenia.dolphinhouse.entity;

public class SendDetailBean {

    private int errno;
    private String errmsg;
    private DataBean data;

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * status and show_layer are both text, so checks against flag values are string
         * comparisons and need a null guard.
         */
        private String status;
        private LayerBean layer;
        private String show_layer;

        public void setStatus(String status) {
            this.status = status;
        }

        public void setLayer(LayerBean layer) {
            this.layer = layer;
        }

        public void setShow_layer(String show_layer) {
            this.show_layer = show_layer;
        }

        public String getStatus() {
            return status;
        }

        public LayerBean getLayer() {
            return layer;
        }

        public String getShow_layer() {
            return show_layer;
        }

        /**
         * The layer may be absent. Reading getLayer().getImage() needs a null check on the layer
         * first.
         */
        public static class LayerBean {

            private String btn_image;
            private String image;

            public void setBtn_image(String btn_image) {
                this.btn_image = btn_image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getBtn_image() {
                return btn_image;
            }

            public String getImage() {
                return image;
            }
        }
    }
}

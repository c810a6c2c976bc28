/*
 * Holds the three drawable resource ids that Img uses as the placeholder, error and fallback
 * images. Values normally come from Builder, whose build rejects any id left at 0. The setters can
 * change an id afterwards without that check.
 */
package cn.caltezo.image;

public class ImgConfig {
    private int placeholderRes;
    private int erroRes;
    private int fallcallback;

    public int getFallcallback() {
        return fallcallback;
    }

    /**
     * Copies the builder's ids unchanged, because the non-zero checks live in build and not here.
     */
    public ImgConfig(Builder builder) {
        placeholderRes = builder.placeholderRes;
        erroRes = builder.erroRes;
        fallcallback = builder.fallcallback;
    }

    public void setFallcallback(int fallcallback) {
        this.fallcallback = fallcallback;
    }

    public int getPlaceholderRes() {
        return placeholderRes;
    }

    public void setPlaceholderRes(int placeholderRes) {
        this.placeholderRes = placeholderRes;
    }

    public int getErroRes() {
        return erroRes;
    }

    public void setErroRes(int erroRes) {
        this.erroRes = erroRes;
    }

    public static class Builder {
        /**
         * 0 is Android's invalid resource id, so build treats 0 as "not set".
         */
        private int placeholderRes=0;
        private int erroRes=0;
        private int fallcallback=0;

        public Builder placeHoder(int placeholder) {
            this.placeholderRes = placeholder;
            return this;
        }

        public Builder erro(int erro) {
            this.erroRes = erro;
            return this;
        }

        public Builder fallcalback(int fallcallback) {
            this.fallcallback = fallcallback;
            return this;
        }

        public ImgConfig build() {
            // The checks run in field order, so when all three ids are missing the exception names
            // placeholderRes first.
            if (placeholderRes == 0) {
                throw new RuntimeException("ImagConfig 未设置placeholderRes");
            }
            if (erroRes == 0) {
                throw new RuntimeException("ImagConfig 未设置erroRes");
            }
            if (fallcallback == 0) {
                throw new RuntimeException("ImagConfig 未设置fallcallback");
            }
            return new ImgConfig(this);
        }
    }
}

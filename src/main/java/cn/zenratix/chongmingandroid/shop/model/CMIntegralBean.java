/*
 * Plain data holder for a response made of a code string, a message string and a nested DataBean.
 * Each field has a matching getter and setter. No method checks or transforms a value, so a field
 * reads back null until it is set. DataBean holds nine independent string fields with the same
 * getter and setter pairs and no logic between them.
 */
package cn.zenratix.chongmingandroid.shop.model;

public class CMIntegralBean {

    private String code;
    private String message;
    /**
     * Nested payload. It stays null until setData is called, so code that chains getData() into a
     * DataBean getter must handle a missing payload.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so a DataBean can be instantiated on its own, without an enclosing
     * CMIntegralBean.
     */
    public static class DataBean {

        private String enterIcon;
        private String scoreIcon;
        private String themeBg;
        private String themeCenterImg;
        private String themeBubble;
        private String luckyGameIcon;
        private String makeScoreEnterIcon;
        private String pageBg;
        private String themeScoreImg;

        public String getEnterIcon() {
            return enterIcon;
        }

        public void setEnterIcon(String enterIcon) {
            this.enterIcon = enterIcon;
        }

        public String getScoreIcon() {
            return scoreIcon;
        }

        public void setScoreIcon(String scoreIcon) {
            this.scoreIcon = scoreIcon;
        }

        public String getThemeBg() {
            return themeBg;
        }

        public void setThemeBg(String themeBg) {
            this.themeBg = themeBg;
        }

        public String getThemeCenterImg() {
            return themeCenterImg;
        }

        public void setThemeCenterImg(String themeCenterImg) {
            this.themeCenterImg = themeCenterImg;
        }

        public String getThemeBubble() {
            return themeBubble;
        }

        public void setThemeBubble(String themeBubble) {
            this.themeBubble = themeBubble;
        }

        public String getLuckyGameIcon() {
            return luckyGameIcon;
        }

        public void setLuckyGameIcon(String luckyGameIcon) {
            this.luckyGameIcon = luckyGameIcon;
        }

        public String getMakeScoreEnterIcon() {
            return makeScoreEnterIcon;
        }

        public void setMakeScoreEnterIcon(String makeScoreEnterIcon) {
            this.makeScoreEnterIcon = makeScoreEnterIcon;
        }

        public String getPageBg() {
            return pageBg;
        }

        public void setPageBg(String pageBg) {
            this.pageBg = pageBg;
        }

        public String getThemeScoreImg() {
            return themeScoreImg;
        }

        public void setThemeScoreImg(String themeScoreImg) {
            this.themeScoreImg = themeScoreImg;
        }
    }
}

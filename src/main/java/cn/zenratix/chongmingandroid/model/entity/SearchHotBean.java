/*
 * Describes a hot-search list: DataBean holds the entries, and each ContentBean carries a search
 * word, font and background colour strings, and a module type and id. All fields are private with
 * getters only, and getContent returns the stored list itself. Colours are kept as raw strings, so
 * any parsing is left to the caller.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class SearchHotBean {

    public static class DataBean {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            private String searchWord;
            private String fontColor;
            private String backgroundColor;
            private String moduleType;
            private String moduleId;

            public String getSearchWord() {
                return searchWord;
            }

            public String getFontColor() {
                return fontColor;
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public String getModuleType() {
                return moduleType;
            }

            public String getModuleId() {
                return moduleId;
            }
        }
    }
}

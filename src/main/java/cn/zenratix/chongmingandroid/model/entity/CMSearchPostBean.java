/*
 * Builds a search request from two parts. The criteria hold keyword entries, each with the fields
 * it applies to, plus a list of types. Paging uses from and size, alongside an optimize flag.
 * There are setters but no getters, so the values are read out only through reflection, as a
 * serializer does.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class CMSearchPostBean {

    private SearchCriteriaBean searchCriteria;
    /**
     * from, size and optimize are primitives, so if they are never set they read as 0 and false
     * rather than being absent.
     */
    private int from;
    private int size;
    private boolean optimize;

    public void setSearchCriteria(SearchCriteriaBean searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setOptimize(boolean optimize) {
        this.optimize = optimize;
    }

    public static class SearchCriteriaBean {

        private List<KeywordsBean> keywords;
        /**
         * Both lists stay null until their setters are called; nothing here fills in an empty
         * default.
         */
        private List<String> types;

        public void setKeywords(List<KeywordsBean> keywords) {
            this.keywords = keywords;
        }

        public void setTypes(List<String> types) {
            this.types = types;
        }

        public static class KeywordsBean {

            private String keyword;
            private List<String> fields;

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public void setFields(List<String> fields) {
                this.fields = fields;
            }
        }
    }
}

/*
 * Builds search criteria from keyword entries to match, keyword entries to exclude and a list of
 * types, with each keyword paired with the field names it applies to. Values enter only through
 * constructors, and there are no getters or setters.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class SearchMapBean {

    public static class SearchCriteriaBean {

        private List<KeywordsBean> keywords;
        private List<MustNotKeywordsBean> mustNotKeywords;
        private List<String> types;

        /**
         * Stores the three list references without copying, so changes the caller makes afterwards
         * appear in the criteria.
         */
        public SearchCriteriaBean(List<KeywordsBean> keywords, List<MustNotKeywordsBean> mustNotKeywords, List<String> types) {
            this.keywords = keywords;
            this.mustNotKeywords = mustNotKeywords;
            this.types = types;
        }

        public static class KeywordsBean {

            private String keyword;
            private List<String> fields;

            public KeywordsBean(String keyword, List<String> fields) {
                this.keyword = keyword;
                this.fields = fields;
            }
        }

        /**
         * Same shape as KeywordsBean but a distinct type, so include and exclude entries cannot be
         * swapped between the two lists.
         */
        public static class MustNotKeywordsBean {

            private String keyword;
            private List<String> fields;

            public MustNotKeywordsBean(String keyword, List<String> fields) {
                this.keyword = keyword;
                this.fields = fields;
            }
        }
    }
}

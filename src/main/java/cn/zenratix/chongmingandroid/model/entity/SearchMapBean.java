package cn.zenratix.chongmingandroid.model.entity;

public class SearchMapBean {

    public static class SearchCriteriaBean {

        public static class KeywordsBean {
        }

        public static class MustNotKeywordsBean {
        }
    }
}

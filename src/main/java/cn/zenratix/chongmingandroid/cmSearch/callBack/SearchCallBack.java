package cn.zenratix.chongmingandroid.cmSearch.callBack;

/**
 * Implemented by a view that reruns its search whenever a new keyword arrives.
 */
public interface SearchCallBack {

    /**
     * 搜索数据
     *
     * @param keyWord 关键字
     */
    void searchData(String keyWord);

}

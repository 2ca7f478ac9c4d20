package cn.zenratix.chongmingandroid.ui.video.music.upload.parser;

/**
 * The result of response parsing.
 *
 * @param <T> The data type of the result
 */
public abstract class ParserResult<T> {

    public T data;

    public ParserResult(T data) {
        this.data = data;
    }

    /**
     * Subclasses decide from the parsed response whether the call counts as a success.
     */
    public abstract boolean isSuccessful();

    public abstract String getMsg();
}

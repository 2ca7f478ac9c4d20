/*
 * Abstract parser that turns raw response text into a result.
 */
package cn.zenratix.chongmingandroid.ui.video.music.upload.parser;

/**
 * Response parser
 */
public abstract class BaseResponseParser {

    public abstract ParserResult process(String responseText) throws Exception;

}

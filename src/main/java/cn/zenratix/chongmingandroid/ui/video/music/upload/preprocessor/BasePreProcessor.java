package cn.zenratix.chongmingandroid.ui.video.music.upload.preprocessor;

/**
 * Response text pre processor
 * you can use this to modify the response text before parse
 */
public abstract class BasePreProcessor {

    /**
     * Returns the text that will be handed to the parser in place of the raw response.
     */
    public abstract String process(String responseText);

}

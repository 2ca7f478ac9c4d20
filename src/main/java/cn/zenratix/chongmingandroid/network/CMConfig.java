/*
 * Keeps upload path prefixes and a web page address as mutable public statics, plus one lazily
 * created instance carrying a settable path.
 */
package cn.zenratix.chongmingandroid.network;

public class CMConfig {
    /**
     * 上传路径
     */
    public static String UPLOAD_PATH_DEV = "test/APP/";
    public static String UPLOAD_PATH_RELEASE = "prod/APP/";
    public static String CM_CAN_EAT = "http://m.animalcare.example/howtocat/index";
    private String path;

    /**
     * The JVM creates INSTANCE exactly once, when getInstance first touches this holder class.
     */
    private static class CMConfigHolder {
        private static final CMConfig INSTANCE = new CMConfig();
    }

    public static CMConfig getInstance() {
        return CMConfigHolder.INSTANCE;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

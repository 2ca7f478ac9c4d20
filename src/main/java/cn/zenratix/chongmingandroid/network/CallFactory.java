/*
 * Wraps each FsCall in a MainThreadCall so callers get a BusinessCall; FsClient.Builder adds this
 * factory when no other factory is set.
 */
package cn.zenratix.chongmingandroid.network;

public class CallFactory extends FsConvert.Factory<FsCall, BusinessCall> {

    @Override
    public FsConvert<FsCall, BusinessCall> get(Object call) {
        if (call instanceof FsCall) {
            return new FsConvert<FsCall, BusinessCall>() {
                @Override
                public BusinessCall convert(FsCall call) {
                    return new MainThreadCall(call);
                }
            };
        }
        // Returning null declines the object, so FsClient.getConvert moves on to the next factory.
        return null;
    }
}

/*
 * Converts an R into a T; a Factory returns null to decline.
 */
package cn.zenratix.chongmingandroid.network;

public interface FsConvert<R, T> {

     T convert(R r);

     abstract class Factory<R,T> {

        public abstract FsConvert<R,T> get(Object call);
    }
}

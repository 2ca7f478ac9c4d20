/*
 * Wraps an SSLSocketFactory taken from a TLS SSLContext and passes every socket it creates through
 * enableTLSOnSocket. That step keeps the already enabled protocols whose names contain TLS and
 * appends TLSv1.1 and TLSv1.2 when they are missing. Cipher-suite queries go straight to the inner
 * factory. The no-argument constructor leaves key managers, trust managers and randomness to the
 * platform defaults, and the other one installs the given trust managers.
 */
package cn.zenratix.chongmingandroid.network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class TlsSocketFactoryCompat extends SSLSocketFactory {
    private static final String TLSV1 = "TLSv1.1";

    private static final String TLSV2 = "TLSv1.2";

    /**
     * Built once in a constructor and used by every createSocket overload.
     */
    private final SSLSocketFactory mInternalSSLSocketFactory;

    public TlsSocketFactoryCompat() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        // Null for every argument tells SSLContext to use its installed defaults.
        context.init(null, null, null);
        mInternalSSLSocketFactory = context.getSocketFactory();
    }

    public TlsSocketFactoryCompat(TrustManager[] trustManagers) throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers fall back to the default; the given trust managers decide which server
        // certificates are accepted.
        context.init(null, trustManagers, new SecureRandom());
        mInternalSSLSocketFactory = context.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return mInternalSSLSocketFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return mInternalSSLSocketFactory.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket() throws IOException {
        // Every createSocket overload delegates first and then adjusts the result, so no socket
        // leaves this factory unadjusted.
        return enableTLSOnSocket(mInternalSSLSocketFactory.createSocket());
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return enableTLSOnSocket(mInternalSSLSocketFactory.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return enableTLSOnSocket(mInternalSSLSocketFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        return enableTLSOnSocket(mInternalSSLSocketFactory.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTLSOnSocket(mInternalSSLSocketFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTLSOnSocket(mInternalSSLSocketFactory.createSocket(address, port, localAddress, localPort));
    }

    /**
     * Example: enabled {SSLv3, TLSv1} becomes {TLSv1, TLSv1.1, TLSv1.2}; SSLv3 is dropped because
     * its name does not contain TLS.
     */
    private Socket enableTLSOnSocket(Socket socket) {
        // Null sockets and sockets that are not SSLSocket are returned unchanged.
        if (socket!=null && (socket instanceof SSLSocket)) {
            List<String> enableProtocolList = new ArrayList<>();
            SSLSocket sslSocket = (SSLSocket) socket;
            String[] protocols = sslSocket.getEnabledProtocols();
            for(String protocol:protocols){
                if(protocol.toUpperCase().contains("TLS")){
                    enableProtocolList.add(protocol);
                }
            }
            // Appended after the kept protocols, so the original order is preserved and no name is
            // duplicated.
            if(!enableProtocolList.contains(TLSV1)){
                enableProtocolList.add(TLSV1);
            }
            if(!enableProtocolList.contains(TLSV2)){
                enableProtocolList.add(TLSV2);
            }

            // setEnabledProtocols throws IllegalArgumentException for a protocol name the platform
            // does not support.
            sslSocket.setEnabledProtocols(enableProtocolList.toArray(new String[enableProtocolList.size()]));
        }
        return socket;
    }
}

// Stand-in for the app's message socket server (the one com.example.cmsocket's client connects to):
// accepts the client's connection, reads its CONNECT and heartbeat frames and pushes messages.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Frames as the client's SocketDataEncoder/Decoder write them: int 118, int content length,
 * int message type (100 connect, 101 heartbeat, 200 message, 500 close), then the content.
 * CONNECT carries {"token": ...}; a pushed MESSAGE carries {"data": {messageIndex, title, text,
 * time, moduleType, moduleId, url}}.
 */
public final class SocketServer {

    private static final int HEAD = 118;
    private static final int CONNECT = 100;
    private static final int MESSAGE = 200;
    private static final int CLOSE = 500;

    private final Store store;
    private final ServerSocket server;
    private final List<Connection> connections = new ArrayList<>();

    private static final class Connection {
        final Socket socket;
        final DataOutputStream out;
        volatile int userId = -1;

        Connection(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }
    }

    SocketServer(Store store) throws IOException {
        this.store = store;
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    }

    public String host() {
        return "127.0.0.1";
    }

    public int port() {
        return server.getLocalPort();
    }

    void start() {
        daemon("backend-socket", () -> {
            while (!server.isClosed()) {
                try {
                    Connection connection = new Connection(server.accept());
                    synchronized (connections) {
                        connections.add(connection);
                    }
                    daemon("backend-socket-client", () -> read(connection));
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
        synchronized (connections) {
            for (Connection c : connections) {
                close(c);
            }
            connections.clear();
        }
    }

    /** True once a client has connected with the user's token. */
    public boolean isConnected(int userId) {
        synchronized (connections) {
            for (Connection c : connections) {
                if (c.userId == userId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sends the message (fields messageIndex, title, text, moduleType, moduleId, url; time is
     * added when missing) to every connection of the user; returns how many got it.
     */
    public int push(int userId, JsonObject message) {
        if (!message.has("time")) {
            message.addProperty("time", System.currentTimeMillis());
        }
        JsonObject frame = new JsonObject();
        frame.add("data", message);
        byte[] content = frame.toString().getBytes(StandardCharsets.UTF_8);
        int sent = 0;
        synchronized (connections) {
            for (Connection c : connections) {
                if (c.userId != userId) {
                    continue;
                }
                try {
                    synchronized (c.out) {
                        c.out.writeInt(HEAD);
                        c.out.writeInt(content.length);
                        c.out.writeInt(MESSAGE);
                        c.out.write(content);
                        c.out.flush();
                    }
                    sent++;
                } catch (IOException e) {
                    close(c);
                }
            }
        }
        return sent;
    }

    private void read(Connection c) {
        try (DataInputStream in = new DataInputStream(c.socket.getInputStream())) {
            while (true) {
                if (in.readInt() != HEAD) {
                    break;
                }
                byte[] content = new byte[in.readInt()];
                int type = in.readInt();
                in.readFully(content);
                if (type == CONNECT) {
                    JsonObject json = JsonParser.parseString(new String(content, StandardCharsets.UTF_8)).getAsJsonObject();
                    JsonObject user = store.userOfToken(json.has("token") ? json.get("token").getAsString() : null);
                    c.userId = user == null ? -1 : user.get("id").getAsInt();
                } else if (type == CLOSE) {
                    break;
                }
            }
        } catch (IOException | RuntimeException ignored) {
            // the client went away or sent no frame
        }
        close(c);
        synchronized (connections) {
            connections.remove(c);
        }
    }

    private static void close(Connection c) {
        try {
            c.socket.close();
        } catch (IOException ignored) {
        }
    }

    private static void daemon(String name, Runnable body) {
        Thread t = new Thread(body, name);
        t.setDaemon(true);
        t.start();
    }
}

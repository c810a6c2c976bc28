// Stand-in for the app's long-connection server (ws://203.0.113.10:8282, a push server that can't be had here):
// a plain websocket server on 127.0.0.1 (Java-WebSocket's WebSocketServer). On open it sends the client its
// "init" message with a fresh client_id (the app then posts it to airport/notice/bind_client_id); send(json)
// passes a notice ("airport_notice", "chat_notice", "meeting_notice") on to every client. The client's heartbeat
// gets no answer (the client expects none). Point the app at it with -Dsolnevan.wsUrl=<url()>.
// Run by hand: java -cp <classes> backend.WebSocketStandIn [port].
package backend;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class WebSocketStandIn extends WebSocketServer {
    private final AtomicInteger ids = new AtomicInteger(1);
    private final CountDownLatch started = new CountDownLatch(1);

    /** Port 0: a free one, known once {@link #begin} returns. */
    public WebSocketStandIn(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
    }

    /** Starts the server and waits until it listens. */
    public WebSocketStandIn begin() throws InterruptedException {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("websocket stand-in did not start");
        }
        return this;
    }

    /** The address to give the app (the value of the solnevan.wsUrl property). */
    public String url() {
        return "ws://127.0.0.1:" + getPort();
    }

    /** Passes a notice on to every connected client, e.g. {"type":"airport_notice","data":{...}}. */
    public void send(String json) {
        broadcast(json);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String clientId = String.format("%020d", ids.getAndIncrement());
        conn.send("{\"type\":\"init\",\"data\":{\"client_id\":\"" + clientId + "\"}}");
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        // Heartbeats and the client's greetings: nothing to answer.
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("websocket stand-in: " + ex);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    public static void main(String[] args) throws Exception {
        WebSocketStandIn s = new WebSocketStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8282).begin();
        System.out.println("websocket stand-in at " + s.url());
    }
}

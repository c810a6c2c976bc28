// Stand-in for the media cloud's upload server (the up host that the served qiniu-android-sdk 7.5.2 posts to)
// and its file domain, which can't be had here. It makes upload tokens in the form the SDK parses
// (<access key>:<signature>:<url-safe base64 of {"scope","deadline"}>) and takes only tokens it made; it answers the
// SDK's form upload (multipart POST of token, key and file) and, for files over the SDK's 4 MB threshold, its block
// upload (mkblk, bput, mkfile); it keeps each file under its key and serves it back under PATH/files/<key>.
// BackendServer serves it on its own HttpServer under PATH and hands out its tokens on commonApi/qiniu/get_token;
// the app is pointed at it with -Dsolnevan.uploadUrl=http://127.0.0.1:<port>/qiniu.
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class UploadStandIn {
    /** Path below the backend's address where the upload server and its files are served. */
    public static final String PATH = "/qiniu";
    private static final String BUCKET = "solnevan";
    private static final int BLOCK_SIZE = 4 * 1024 * 1024;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final String accessKey = hex(10);
    private final byte[] secretKey = hex(20).getBytes(StandardCharsets.UTF_8);
    /** Tokens made here: an upload must bring one of them. */
    private final Set<String> issued = ConcurrentHashMap.newKeySet();
    /** Stored files by key. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Blocks of block uploads under way, by their context. */
    private final Map<String, ByteArrayOutputStream> blocks = new ConcurrentHashMap<>();

    /** A fresh upload token for the bucket, valid for an hour. */
    public String issueToken() {
        long deadline = System.currentTimeMillis() / 1000 + 3600;
        String policy = "{\"scope\":\"" + BUCKET + "\",\"deadline\":" + deadline + "}";
        String encoded = base64(policy.getBytes(StandardCharsets.UTF_8));
        String token = accessKey + ":" + base64(sign(encoded)) + ":" + encoded;
        issued.add(token);
        return token;
    }

    /**
     * A posted value that names stored keys (one, or several joined by commas) as the URLs the files are served
     * under, "{base}" standing for the server's address; null when it names none.
     */
    public String urls(String value) {
        String[] keys = value.split(",");
        for (String key : keys) {
            if (!files.containsKey(key)) {
                return null;
            }
        }
        StringBuilder out = new StringBuilder();
        for (String key : keys) {
            out.append(out.length() == 0 ? "" : ",").append("{base}").append(PATH.substring(1))
                    .append("/files/").append(key);
        }
        return out.toString();
    }

    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(PATH.length());
        byte[] body = ex.getRequestBody().readAllBytes();
        if (path.startsWith("/files/")) {
            byte[] file = files.get(path.substring("/files/".length()));
            ex.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(file == null ? new byte[0] : file);
            }
            return;
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        int status = 200;
        if (path.isEmpty() || path.equals("/")) {
            // Form upload: the multipart parts token, key and file.
            Map<String, byte[]> parts = multipart(body, ex.getRequestHeaders().getFirst("Content-Type"));
            String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : null;
            if (!issued.contains(token) || parts.get("file") == null) {
                status = 401;
                reply.put("error", parts.get("file") == null ? "file not specified" : "bad token");
            } else {
                byte[] file = parts.get("file");
                String hash = etag(file);
                String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : hash;
                files.put(key, file);
                reply.put("key", key);
                reply.put("hash", hash);
            }
        } else {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String[] steps = path.substring(1).split("/");
            if (auth == null || !issued.contains(auth.substring("UpToken ".length()))) {
                status = 401;
                reply.put("error", "bad token");
            } else if (steps[0].equals("mkblk") || steps[0].equals("bput")) {
                // mkblk/<block size> opens a block with its first chunk; bput/<ctx>/<offset> adds the next chunk.
                String ctx = steps[0].equals("mkblk") ? hex(12) : steps[1];
                ByteArrayOutputStream block = steps[0].equals("mkblk") ? new ByteArrayOutputStream() : blocks.get(ctx);
                if (block == null || (steps[0].equals("bput") && block.size() != Integer.parseInt(steps[2]))) {
                    status = 400;
                    reply.put("error", "no such block or wrong offset");
                } else {
                    block.write(body);
                    blocks.put(ctx, block);
                    CRC32 crc = new CRC32();
                    crc.update(body);
                    reply.put("ctx", ctx);
                    reply.put("crc32", crc.getValue());
                    reply.put("offset", block.size());
                }
            } else if (steps[0].equals("mkfile")) {
                // mkfile/<size>[/mimeType/<b64>][/fname/<b64>][/key/<b64>]..., the blocks' contexts in the body.
                ByteArrayOutputStream file = new ByteArrayOutputStream();
                for (String ctx : new String(body, StandardCharsets.UTF_8).split(",")) {
                    ByteArrayOutputStream block = blocks.remove(ctx);
                    if (block != null) {
                        block.writeTo(file);
                    }
                }
                if (file.size() != Long.parseLong(steps[1])) {
                    status = 400;
                    reply.put("error", "file size does not match the blocks");
                } else {
                    String hash = etag(file.toByteArray());
                    String key = hash;
                    for (int i = 2; i + 1 < steps.length; i += 2) {
                        if (steps[i].equals("key")) {
                            key = new String(Base64.getUrlDecoder().decode(steps[i + 1]), StandardCharsets.UTF_8);
                        }
                    }
                    files.put(key, file.toByteArray());
                    reply.put("key", key);
                    reply.put("hash", hash);
                }
            } else {
                status = 404;
                reply.put("error", "no such path");
            }
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.getResponseHeaders().set("X-Reqid", hex(8));
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The parts of a multipart body by name (file parts as their bytes). */
    private static Map<String, byte[]> multipart(byte[] body, String type) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        for (String[] part : BackendServer.multipartParts(body, type)) {
            parts.put(part[0], part[2].getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    /** The cloud's file hash: SHA-1 of the file (one block) or of its blocks' SHA-1s, tagged and base64'd. */
    private static String etag(byte[] data) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            if (data.length <= BLOCK_SIZE) {
                return base64(concat((byte) 0x16, sha1.digest(data)));
            }
            MessageDigest all = MessageDigest.getInstance("SHA-1");
            for (int from = 0; from < data.length; from += BLOCK_SIZE) {
                all.update(sha1.digest(Arrays.copyOfRange(data, from, Math.min(data.length, from + BLOCK_SIZE))));
            }
            return base64(concat((byte) 0x96, all.digest()));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private byte[] sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secretKey, "HmacSHA1"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] concat(byte tag, byte[] digest) {
        byte[] out = new byte[digest.length + 1];
        out[0] = tag;
        System.arraycopy(digest, 0, out, 1, digest.length);
        return out;
    }

    private static String base64(byte[] data) {
        return Base64.getUrlEncoder().encodeToString(data);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }
}

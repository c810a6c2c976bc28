// Stand-in for the app's backend (https://www.app.example/index.php/), which can't be had here: a small HTTP
// server on 127.0.0.1 (the JDK's com.sun.net.httpserver), in memory, seeded from backend/seed.json and answering
// the {code, msg, data} envelope on the routes of backend/routes.json. What the app posts is kept and given back
// on the matching reads. Billing answers unpaid. Run by hand: java -cp <classes> backend.BackendServer [port].
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class BackendServer {
    /** Path prefix of the app's base URL; routes are matched below it. */
    private static final String PREFIX = "/index.php/";
    private static final int PAGE_SIZE = 10;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Map<String, Map<String, String>> routes;
    private final Map<String, Object> data;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Map<String, Object>> sessions = new HashMap<>();
    /** Files posted as multipart parts, by their path below files/ (served back like the seed files). */
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** The media cloud's upload server, served under UploadStandIn.PATH; get_token hands out its tokens. */
    private final UploadStandIn cloud = new UploadStandIn();
    /** Every request received, in order: its path and parameters (for tests and logs). */
    public final List<Map<String, String>> received = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    public BackendServer() {
        routes = gson.fromJson(read("backend/routes.json"), new TypeToken<Map<String, Map<String, String>>>() {}.getType());
        data = gson.fromJson(read("backend/seed.json"), new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
        // Each part of the app keeps its routes and seed records in files of its own, named in parts.txt.
        for (String part : read("backend/parts.txt").split("\\s+")) {
            if (exists("backend/routes-" + part + ".json")) {
                routes.putAll(gson.fromJson(read("backend/routes-" + part + ".json"),
                        new TypeToken<Map<String, Map<String, String>>>() {}.getType()));
            }
            if (exists("backend/seed-" + part + ".json")) {
                data.putAll(gson.fromJson(read("backend/seed-" + part + ".json"),
                        new TypeToken<LinkedHashMap<String, Object>>() {}.getType()));
            }
        }
    }

    /** Starts on 127.0.0.1 at the given port (0: a free one). */
    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.createContext(UploadStandIn.PATH, cloud::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL to give the app (the value of the solnevan.baseUrl property). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    /** The address the app's uploads go to (the value of the solnevan.uploadUrl property). */
    public String uploadUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + UploadStandIn.PATH;
    }

    /** The last SMS code issued for a phone, as the person would read it from the message. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/files/")) {
            byte[] upload = uploads.get(path.substring("/files/".length()));
            if (upload != null) {
                ex.sendResponseHeaders(200, upload.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(upload);
                }
                return;
            }
            sendFile(ex, path.substring(1));
            return;
        }
        path = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path.substring(1);
        Map<String, String> params = new LinkedHashMap<>();
        parse(ex.getRequestURI().getRawQuery(), params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), params);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type, params);
        }
        Map<String, String> log = new LinkedHashMap<>(params);
        log.put("_path", path);
        received.add(log);
        // Keys of files stored in the media cloud are kept as the URLs the cloud serves them under.
        params.replaceAll((k, v) -> cloud.urls(v) != null ? cloud.urls(v) : v);
        JsonObject reply;
        try {
            reply = answer(path, params, ex.getRequestHeaders().getFirst("token"));
        } catch (RuntimeException e) {
            reply = envelope("500", String.valueOf(e.getMessage()), null);
        }
        reply = reshape(routes.get(path), reply);
        // Seed records name the server's own files as {base}files/...: the port is known only now.
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        byte[] out = gson.toJson(reply).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    @SuppressWarnings("unchecked")
    private JsonObject answer(String path, Map<String, String> params, String token) {
        Map<String, String> route = routes.get(path);
        if (route == null) {
            return envelope("404", "no such route: " + path, null);
        }
        Map<String, Object> user = token == null ? null : sessions.get(token);
        if (!"false".equals(route.get("auth")) && !isOpen(route.get("op")) && user == null) {
            return envelope("201", "please log in again", null);
        }
        String coll = route.get("coll");
        String key = route.getOrDefault("key", "id");
        switch (route.get("op")) {
            case "object":
                return envelope("200", "ok", data.get(coll));
            case "code": {
                String phone = params.get("phone");
                if (phone == null || phone.isEmpty()) {
                    return envelope("400", "phone required", null);
                }
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("backend: SMS code for " + phone + " is " + code);
                return envelope("200", "sent", null);
            }
            case "signin": {
                String phone = params.get("phone");
                String code = params.get("code");
                if (code == null || !code.equals(codes.get(phone))) {
                    return envelope("400", "wrong code", null);
                }
                codes.remove(phone);
                Map<String, Object> found = find(records("users"), "phone", phone);
                if (found == null) {
                    // A new account: the seed's "new_account" (every profile field the app reads, at a new
                    // account's values), with its own uid, phone and name.
                    found = gson.fromJson(gson.toJson(data.getOrDefault("new_account", new LinkedHashMap<>())),
                            new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
                    found.put("uid", String.valueOf(ids.incrementAndGet()));
                    found.put("phone", phone);
                    found.put("nick_name", "user" + phone.substring(Math.max(0, phone.length() - 4)));
                    found.put("nickname", found.get("nick_name"));
                    found.put("name", found.get("nick_name"));
                    records("users").add(found);
                }
                // Binding a phone to a third-party login keeps the openid on the account.
                if (params.get("openid") != null && !params.get("openid").isEmpty()) {
                    found.put("openid", params.get("openid"));
                }
                String newToken = session(found);
                Map<String, Object> reply = new LinkedHashMap<>(found);
                reply.put("token", newToken);
                return envelope("200", "ok", reply);
            }
            case "openid": {
                // Third-party login: an account bound to the openid gets a session (status 1);
                // an unknown openid answers status 0 (bind a phone first).
                String openid = params.get("openid");
                if (openid == null || openid.isEmpty()) {
                    return envelope("400", "openid required", null);
                }
                Map<String, Object> found = find(records("users"), "openid", openid);
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put("status", found == null ? 0 : 1);
                if (found != null) {
                    String newToken = session(found);
                    reply.putAll(found);
                    reply.put("token", newToken);
                }
                return envelope("200", "ok", reply);
            }
            case "upload": {
                // Each file part of the request, as {name: {url, filepath}}.
                Map<String, Object> files = new LinkedHashMap<>();
                for (Map.Entry<String, String> p : params.entrySet()) {
                    if (p.getValue().startsWith("{base}files/uploads/")) {
                        Map<String, String> f = new LinkedHashMap<>();
                        f.put("url", p.getValue());
                        f.put("filepath", p.getValue().substring("{base}".length()));
                        files.put(p.getKey(), f);
                    }
                }
                return files.isEmpty() ? envelope("400", "no file", null) : envelope("200", "ok", files);
            }
            case "signout":
                sessions.remove(token);
                return envelope("200", "ok", null);
            case "unregister":
                // Account deletion: the caller's account and all its sessions go; the phone signs in anew.
                records("users").remove(user);
                sessions.values().removeIf(u -> u == user);
                return envelope("200", "ok", null);
            case "me":
                return envelope("200", "ok", user);
            case "setme":
                if (route.get("name") != null) {
                    // A field named by one parameter, its value in another ({"name": "type", "value": "value"}).
                    user.put(params.get(route.get("name")), params.get(route.get("value")));
                } else {
                    user.putAll(params);
                }
                if (route.get("set") != null) {
                    user.put(route.get("set"), true);
                }
                return envelope("200", "ok", user);
            case "all":
                // "all": the list op unpaged, as a bare list (the caller asks for no page).
            case "list": {
                List<Map<String, Object>> all = new ArrayList<>();
                // "filter": one key or several, comma-separated, each matched against the request ("param=field"
                // where the record names it otherwise); "optional": "true" applies a filter key only when the
                // request sends that parameter with a value other than those of "any" (default: empty; this also
                // goes for "contains").
                String filter = route.get("filter");
                boolean optional = "true".equals(route.get("optional"));
                List<String> any = List.of(route.getOrDefault("any", "").split(",", -1));
                String[] filters = filter == null ? new String[0] : filter.split(",");
                // "contains": "param:field|field...": keeps records where one of the fields contains the
                // parameter, when it is sent.
                String[] contains = route.getOrDefault("contains", "").split(":");
                String word = contains.length == 2 ? params.get(contains[0]) : null;
                // "where": rules "test" or "param=value>test", ';'-separated, the second kind applied when the
                // request sends that value ("param=>test": when it sends none, e.g. another person's uid or else
                // the caller's own). A test is "field=value" ("@uid": the caller's uid), alternatives of that kind
                // joined by '|' (one holding is enough, e.g. "uid=@uid|buid=@uid": the person's or the company's), or
                // "@collection" (the caller holds a record there under this record's "key": collected, joined, answered).
                List<String> tests = new ArrayList<>();
                for (String rule : route.getOrDefault("where", "").split(";")) {
                    int gt = rule.indexOf('>');
                    String when = gt < 0 ? null : rule.substring(0, gt);
                    if (!rule.isEmpty() && (when == null || when.equals(when.split("=")[0] + "=" + params.getOrDefault(when.split("=")[0], "")))) {
                        tests.add(rule.substring(gt + 1));
                    }
                }
                String uid = user == null ? "" : String.valueOf(user.get("uid"));
                for (Map<String, Object> r : records(coll)) {
                    boolean match = true;
                    for (String f : filters) {
                        String p = f.split("=")[0];
                        String field = f.substring(f.indexOf('=') + 1);
                        if (!(optional && (params.get(p) == null || any.contains(params.get(p))))
                                && !String.valueOf(r.get(field)).equals(params.get(p))) {
                            match = false;
                        }
                    }
                    if (word != null && !any.contains(word)) {
                        boolean hit = false;
                        for (String field : contains[1].split("\\|")) {
                            hit |= r.get(field) != null && String.valueOf(r.get(field)).contains(word);
                        }
                        match &= hit;
                    }
                    for (String test : tests) {
                        if (test.startsWith("@")) {
                            boolean held = false;
                            for (Map<String, Object> h : records(test.substring(1))) {
                                held |= uid.equals(String.valueOf(h.get("uid"))) && String.valueOf(r.get(key)).equals(String.valueOf(h.get(key)));
                            }
                            match &= held;
                        } else {
                            boolean either = false;
                            for (String alt : test.split("\\|")) {
                                String v = alt.substring(alt.indexOf('=') + 1);
                                either |= String.valueOf(r.get(alt.split("=")[0])).equals("@uid".equals(v) ? uid : v);
                            }
                            match &= either;
                        }
                    }
                    if (match) {
                        all.add(view(route, r, user));
                    }
                }
                // "order": "desc" gives the newest (last kept) first.
                if ("desc".equals(route.get("order"))) {
                    Collections.reverse(all);
                }
                if ("all".equals(route.get("op"))) {
                    return all.isEmpty() ? envelope("204", "no data", all) : envelope("200", "ok", all);
                }
                int page = params.containsKey("page") ? Integer.parseInt(params.get("page")) : 1;
                int from = Math.min(all.size(), Math.max(0, page - 1) * PAGE_SIZE);
                List<Map<String, Object>> items = all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
                Object payload = items;
                if (route.get("wrap") != null) {
                    Map<String, Object> wrap = new LinkedHashMap<>();
                    wrap.put(route.get("wrap"), items);
                    // "also": further list keys of the reply that the stand-in keeps no records for (empty).
                    for (String k : route.getOrDefault("also", "").split(",")) {
                        if (!k.isEmpty()) wrap.put(k, new ArrayList<>());
                    }
                    payload = wrap;
                }
                return items.isEmpty() ? envelope("204", "no data", payload) : envelope("200", "ok", payload);
            }
            case "latest": {
                // The caller's newest record of coll (e.g. the certification they last submitted).
                Map<String, Object> r = null;
                for (Map<String, Object> t : records(coll)) {
                    r = user != null && String.valueOf(user.get("uid")).equals(String.valueOf(t.get("uid"))) ? t : r;
                }
                return r == null ? envelope("204", "no data", null) : envelope("200", "ok", r);
            }
            case "detail": {
                Map<String, Object> r = find(records(coll), key, params.get(key));
                return r == null ? envelope("204", "not found", null) : envelope("200", "ok", view(route, r, user));
            }
            case "add": {
                Map<String, Object> r = new LinkedHashMap<>(params);
                splitLists(route, r);
                // "key" may name several fields, comma-separated: each gets the new id.
                String id = String.valueOf(ids.incrementAndGet());
                for (String k : key.split(",")) {
                    r.put(k, id);
                }
                from(route, params, r);
                // "defaults": "name:value,...": fields the server fills in on a new record unless posted
                // ("[]": an empty list; "true"/"false": a flag).
                Map<String, Object> defaults = new LinkedHashMap<>();
                for (String kv : route.getOrDefault("defaults", "").split(",")) {
                    int colon = kv.indexOf(':');
                    if (colon > 0) {
                        String v = kv.substring(colon + 1);
                        defaults.put(kv.substring(0, colon), "[]".equals(v) ? new ArrayList<>()
                                : "true".equals(v) || "false".equals(v) ? (Object) Boolean.valueOf(v) : v);
                    }
                }
                if (user != null) {
                    // "owner": the field that takes the caller's uid (default uid; e.g. an inviter's, where uid is
                    // the invited user's).
                    r.put(route.getOrDefault("owner", "uid"), user.get("uid"));
                    // "caller": "field:profile field,...": the caller's own fields (a bare name: the same name
                    // in the profile), unless posted; a blank one gives way to a default.
                    for (String kv : route.getOrDefault("caller", "").split(",")) {
                        String[] fp = kv.split(":");
                        Object v = user.get(fp[fp.length - 1]);
                        if (kv.endsWith(":*")) {
                            // "name:*": the whole profile under that name (e.g. a card's "user").
                            r.putIfAbsent(fp[0], new LinkedHashMap<>(user));
                        } else if (!kv.isEmpty() && v != null && !("".equals(v) && defaults.containsKey(fp[0]))) {
                            r.putIfAbsent(fp[0], v);
                        }
                    }
                }
                defaults.forEach(r::putIfAbsent);
                r.putIfAbsent("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                // "urls": "field:path field,...": the server's URL of a posted file path (as uploads answer it).
                for (String kv : route.getOrDefault("urls", "").split(",")) {
                    String[] fp = kv.split(":");
                    if (fp.length == 2 && r.get(fp[1]) instanceof String) {
                        String file = (String) r.get(fp[1]);
                        r.put(fp[0], file.isEmpty() || file.contains("://") || file.startsWith("{base}") ? file : "{base}" + file);
                    }
                }
                // "first": "field:list field": the first entry of a list (e.g. a theme's cover among its pictures).
                String[] first = route.getOrDefault("first", "").split(":");
                if (first.length == 2 && r.get(first[1]) instanceof List && !((List<?>) r.get(first[1])).isEmpty()) {
                    r.putIfAbsent(first[0], ((List<?>) r.get(first[1])).get(0));
                }
                // "children": "collection:field:list field": one record there per entry of the list, under the
                // new record's key (e.g. a theme's pictures).
                String[] children = route.getOrDefault("children", "").split(":");
                if (children.length == 3 && r.get(children[2]) instanceof List) {
                    for (Object entry : (List<?>) r.get(children[2])) {
                        Map<String, Object> child = new LinkedHashMap<>();
                        child.put(key.split(",")[0], id);
                        child.put(children[1], entry);
                        records(children[0]).add(child);
                    }
                }
                records(coll).add(r);
                return envelope("200", "ok", r);
            }
            case "update": {
                // "coll" may name several collections, comma-separated: the first one holding the key is updated.
                Map<String, Object> r = null;
                for (String c : coll.split(",")) {
                    r = r != null ? r : find(records(c), key, params.get(key));
                }
                if (r == null) {
                    return envelope("400", "not found", null);
                }
                if (route.get("name") != null) {
                    // A field named by one parameter, its value in another ({"name": "type", "value": "value"}).
                    r.put(params.get(route.get("name")), params.get(route.get("value")));
                } else {
                    Map<String, Object> posted = new LinkedHashMap<>(params);
                    splitLists(route, posted);
                    r.putAll(posted);
                }
                // "set": "field:value,...": what the server sets on the record (e.g. the status a stopped project has).
                for (String kv : route.getOrDefault("set", "").split(",")) {
                    if (kv.indexOf(':') > 0) r.put(kv.substring(0, kv.indexOf(':')), kv.substring(kv.indexOf(':') + 1));
                }
                return envelope("200", "ok", r);
            }
            case "delete": {
                // A bracketed list of ids ("[a, b]", as the app sends a List's text) deletes each one found.
                String value = params.getOrDefault(key, "");
                boolean found = false;
                // "own": "true": only the caller's records are deleted (e.g. their collect among everyone's).
                List<Map<String, Object>> candidates = new ArrayList<>(records(coll));
                candidates.removeIf(r -> "true".equals(route.get("own")) && (user == null || !String.valueOf(user.get("uid")).equals(String.valueOf(r.get("uid")))));
                for (String id : value.startsWith("[") ? value.substring(1, value.length() - 1).split(",\\s*") : new String[] {value}) {
                    Map<String, Object> r = find(candidates, key, id);
                    found |= r != null && records(coll).remove(r);
                }
                return found ? envelope("200", "ok", null) : envelope("400", "not found", null);
            }
            case "toggle": {
                String uid = user == null ? "" : String.valueOf(user.get("uid"));
                Map<String, Object> r = null;
                for (Map<String, Object> t : records(coll)) {
                    if (String.valueOf(t.get(key)).equals(params.get(key)) && uid.equals(String.valueOf(t.get("uid")))) {
                        r = t;
                    }
                }
                boolean on = r == null;
                if (on) {
                    r = new LinkedHashMap<>(params);
                    r.put("uid", uid);
                    from(route, params, r);
                    records(coll).add(r);
                } else {
                    records(coll).remove(r);
                }
                // "target": "collection[=field][|...]:flag:count": the toggled record there (same key, or the
                // field named) gets its flag (e.g. is_collect) set or cleared and its count (e.g. collect_num)
                // moved by one.
                if (route.get("target") != null) {
                    String[] t = route.get("target").split(":");
                    Map<String, Object> target = null;
                    for (String c : t[0].split("\\|")) {
                        String[] ck = c.split("=");
                        target = target != null ? target : find(records(ck[0]), ck.length > 1 ? ck[1] : key, params.get(key));
                    }
                    if (target != null) {
                        Object flag = target.get(t[1]);
                        boolean bool = flag instanceof Boolean || "true".equals(flag) || "false".equals(flag);
                        target.put(t[1], bool ? (Object) on : on ? "1" : "0");
                        if (t.length > 2) {
                            Object count = target.get(t[2]);
                            int n = Math.max(0, (count == null ? 0 : (int) Double.parseDouble(String.valueOf(count))) + (on ? 1 : -1));
                            target.put(t[2], count instanceof Number ? (Object) n : String.valueOf(n));
                        }
                    }
                }
                return envelope("200", "ok", Collections.singletonMap("status", on ? "1" : "0"));
            }
            case "search": {
                // "colls": "name:collection,...": each name gets the records of its collection with a
                // text field that contains the "keyword" parameter.
                String word = params.getOrDefault("keyword", "");
                Map<String, Object> found = new LinkedHashMap<>();
                for (String pair : route.get("colls").split(",")) {
                    String[] nc = pair.split(":");
                    List<Map<String, Object>> hits = new ArrayList<>();
                    for (Map<String, Object> r : records(nc[1])) {
                        for (Object v : r.values()) {
                            if (v instanceof String && ((String) v).contains(word)) {
                                hits.add(r);
                                break;
                            }
                        }
                    }
                    found.put(nc[0], hits);
                }
                return envelope("200", "ok", found);
            }
            case "profile": {
                // A user's record (the "uid" parameter's, else the caller's) under "as", with the user's records
                // of each "lists" collection ("name:collection,..."; a record without uid is the caller's own).
                Map<String, Object> who = params.get("uid") == null ? null : find(records("users"), "uid", params.get("uid"));
                who = who != null ? who : user;
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put(route.get("as"), who);
                for (String pair : route.getOrDefault("lists", "").split(",")) {
                    String[] nc = pair.split(":");
                    List<Map<String, Object>> own = new ArrayList<>();
                    for (Map<String, Object> r : nc.length < 2 ? new ArrayList<Map<String, Object>>() : records(nc[1])) {
                        if (r.get("uid") == null || String.valueOf(r.get("uid")).equals(String.valueOf(who.get("uid")))) {
                            own.add(r);
                        }
                    }
                    if (nc.length == 2) reply.put(nc[0], own);
                }
                return envelope("200", "ok", reply);
            }
            case "avatar": {
                // A picture posted as Base64 text ("img") is kept as an upload and becomes the caller's head_img.
                String stored = "uploads/" + ids.incrementAndGet() + "-head.jpg";
                uploads.put(stored, java.util.Base64.getMimeDecoder().decode(params.getOrDefault("img", "")));
                user.put("head_img", "{base}files/" + stored);
                return envelope("200", "ok", user);
            }
            case "open": {
                // Opening a service: a priced one answers a new unpaid order's pay_sn (kept in "orders"); a free one
                // is opened at once ("is_open" set here and on its entry in the "list" collection's groups) with an
                // empty pay_sn.
                Map<String, Object> r = find(records(coll), key, params.get(key));
                if (r == null) {
                    return envelope("400", "not found", null);
                }
                Map<String, Object> reply = new LinkedHashMap<>();
                if (Double.parseDouble(String.valueOf(r.get("price"))) > 0) {
                    Map<String, Object> order = new LinkedHashMap<>();
                    order.put("pay_sn", "SV" + ids.incrementAndGet());
                    order.put(key, r.get(key));
                    order.put("uid", user.get("uid"));
                    order.put("pay_status", "0");
                    records(route.get("orders")).add(order);
                    reply.put("pay_sn", order.get("pay_sn"));
                } else {
                    r.put("is_open", "已开启");
                    for (Map<String, Object> group : records(route.get("list"))) {
                        for (Object entry : (List<?>) group.getOrDefault("service", new ArrayList<>())) {
                            if (String.valueOf(r.get(key)).equals(String.valueOf(((Map<String, Object>) entry).get(key)))) {
                                ((Map<String, Object>) entry).put("is_open", "已开启");
                            }
                        }
                    }
                    reply.put("pay_sn", "");
                }
                return envelope("200", "ok", reply);
            }
            case "uptoken":
                // A fresh upload token of the media cloud (UploadStandIn takes only tokens made here).
                return envelope("200", "ok", Collections.singletonMap("token", cloud.issueToken()));
            case "unpaid":
                // "msg": the refusal the app expects for this route (e.g. a points balance that is too low).
                return envelope("400", route.getOrDefault("msg", "payment is not available"), null);
            default:
                throw new IllegalStateException("unknown op " + route.get("op"));
        }
    }

    /**
     * Route options for replies of another shape: "envelope": "message" gives the code as a number and
     * the text under "message"; "datakey" names the key the payload goes under (default "data").
     */
    private static JsonObject reshape(Map<String, String> route, JsonObject reply) {
        if (route == null) {
            return reply;
        }
        if ("message".equals(route.get("envelope"))) {
            reply.addProperty("code", Integer.parseInt(reply.get("code").getAsString()));
            reply.add("message", reply.remove("msg"));
        }
        if (route.get("datakey") != null) {
            reply.add(route.get("datakey"), reply.remove("data"));
        }
        return reply;
    }

    private static void sendFile(HttpExchange ex, String name) throws IOException {
        try (InputStream in = BackendServer.class.getClassLoader().getResourceAsStream("backend/" + name)) {
            byte[] out = in == null ? new byte[0] : in.readAllBytes();
            ex.sendResponseHeaders(in == null ? 404 : 200, in == null ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
    }

    /**
     * A record as a list or detail gives it: "mine" names a flag set, on the reply's copy, when the caller
     * owns it; "join": "field:collection:key[:count]": the copy's field lists the records of the collection
     * with the same key (e.g. a question's answers), and its count field is their number.
     */
    private Map<String, Object> view(Map<String, String> route, Map<String, Object> r, Map<String, Object> user) {
        if (route.get("mine") == null && route.get("join") == null) {
            return r;
        }
        Map<String, Object> row = new LinkedHashMap<>(r);
        if (route.get("mine") != null) {
            row.put(route.get("mine"), user != null && String.valueOf(user.get("uid")).equals(String.valueOf(r.get("uid"))));
        }
        if (route.get("join") == null) {
            return row;
        }
        String[] j = route.get("join").split(":");
        List<Map<String, Object>> children = new ArrayList<>();
        for (Map<String, Object> c : records(j[1])) {
            if (String.valueOf(r.get(j[2])).equals(String.valueOf(c.get(j[2])))) {
                children.add(c);
            }
        }
        row.put(j[0], children);
        if (j.length > 3) {
            row.put(j[3], String.valueOf(children.size()));
        }
        return row;
    }

    /**
     * "from": "collection:field[=param][:name=field,...]": fields not posted, taken from the record
     * there whose field equals the posted one (e.g. a media item's name and price); the third part
     * names the fields to take and under which name.
     */
    private void from(Map<String, String> route, Map<String, String> params, Map<String, Object> r) {
        if (route.get("from") != null) {
            String[] cf = route.get("from").split(":");
            String[] fp = cf[1].split("=");
            Map<String, Object> source = find(records(cf[0]), fp[0], params.get(fp[fp.length - 1]));
            if (source != null && cf.length > 2) {
                for (String nf : cf[2].split(",")) {
                    r.putIfAbsent(nf.split("=")[0], source.get(nf.substring(nf.indexOf('=') + 1)));
                }
            } else if (source != null) {
                source.forEach(r::putIfAbsent);
            }
        }
    }

    /** "lists": fields, comma-separated, that the app posts as comma-joined text and the reads return as lists. */
    private static void splitLists(Map<String, String> route, Map<String, Object> record) {
        for (String f : route.getOrDefault("lists", "").split(",")) {
            if (record.get(f) instanceof String) {
                String text = (String) record.get(f);
                record.put(f, text.isEmpty() ? new ArrayList<>() : new ArrayList<>(List.of(text.split(","))));
            }
        }
    }

    /** A new session token for the account. */
    private String session(Map<String, Object> account) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, account);
        return token;
    }

    private static boolean isOpen(String op) {
        return "code".equals(op) || "signin".equals(op) || "object".equals(op) || "openid".equals(op);
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> records(String coll) {
        Object list = data.get(coll);
        if (!(list instanceof List)) {
            list = new ArrayList<Map<String, Object>>();
            data.put(coll, list);
        }
        return (List<Map<String, Object>>) list;
    }

    private static Map<String, Object> find(List<Map<String, Object>> records, String key, String value) {
        for (Map<String, Object> r : records) {
            if (value != null && value.equals(String.valueOf(r.get(key)))) {
                return r;
            }
        }
        return null;
    }

    private JsonObject envelope(String code, String msg, Object payload) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        JsonElement d = gson.toJsonTree(payload);
        o.add("data", d);
        return o;
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Multipart form: plain parts become parameters; a file part is kept and its parameter is its URL. */
    private void parseMultipart(byte[] body, String type, Map<String, String> into) {
        for (String[] part : multipartParts(body, type)) {
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part[1]);
            if (file.find()) {
                String stored = "uploads/" + ids.incrementAndGet() + "-" + file.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
                uploads.put(stored, part[2].getBytes(StandardCharsets.ISO_8859_1));
                into.put(part[0], "{base}files/" + stored);
            } else {
                into.put(part[0], new String(part[2].getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * The named parts of a multipart body, each as {name, header block, content}; the content keeps every byte
     * as one ISO-8859-1 char, so file bytes come back unchanged. Shared with UploadStandIn.
     */
    static List<String[]> multipartParts(byte[] body, String type) {
        List<String[]> parts = new ArrayList<>();
        if (type == null || !type.contains("boundary=")) {
            return parts;
        }
        String boundary = type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("(?<![a-z])name=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                parts.add(new String[] {name.group(1), head, content});
            }
        }
        return parts;
    }

    private static boolean exists(String resource) {
        return BackendServer.class.getClassLoader().getResource(resource) != null;
    }

    private static String read(String resource) {
        try (InputStream in = BackendServer.class.getClassLoader().getResourceAsStream(resource)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + s.baseUrl());
    }
}

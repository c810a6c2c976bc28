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
            case "object": {
                // "flags" here too, on the rows of the object's lists that carry the flag (e.g. the people an index shows).
                Object o = data.get(coll);
                if (route.get("flags") != null && o instanceof Map) {
                    Map<String, Object> copy = new LinkedHashMap<>((Map<String, Object>) o);
                    copy.replaceAll((k, v) -> !(v instanceof List) ? v : ((List<?>) v).stream().map(e -> e instanceof Map
                            && ((Map<?, ?>) e).containsKey(route.get("flags").split("=")[0]) ? view(route, (Map<String, Object>) e, user) : e)
                            .collect(java.util.stream.Collectors.toList()));
                    o = copy;
                }
                return envelope("200", "ok", o);
            }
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
                // Seeded phones are kept without a country code; the log-in screen sends "+86" before the digits.
                found = found != null || !phone.startsWith("+86") ? found : find(records("users"), "phone", phone.substring(3));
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
            case "me": {
                Map<String, Object> me = new LinkedHashMap<>(route.get("fields") == null ? user : fields(route.get("fields"), user));
                // "lists" as on profile (e.g. a company's shops).
                ownLists(route, user, me);
                return envelope("200", "ok", me);
            }
            case "setme":
                if (route.get("name") != null) {
                    // A field named by one parameter, its value in another ({"name": "type", "value": "value"}).
                    // "names": "sent name:field,...": the field a sent name stands for (e.g. a company option's 4).
                    String field = params.get(route.get("name"));
                    for (String kv : route.getOrDefault("names", "").split(",")) {
                        field = kv.startsWith(params.get(route.get("name")) + ":") ? kv.substring(kv.indexOf(':') + 1) : field;
                    }
                    user.put(field, params.get(route.get("value")));
                } else {
                    user.putAll(params);
                }
                // "born": "date:age:sign": a date field held as yyyy-MM-dd (e.g. the birthday) also gives the age in
                // full years and the star sign, as the server works them out.
                String[] born = route.getOrDefault("born", "").split(":");
                if (born.length == 3 && String.valueOf(user.get(born[0])).matches("\\d{4}-\\d{2}-\\d{2}")) {
                    java.time.LocalDate day = java.time.LocalDate.parse(String.valueOf(user.get(born[0])));
                    user.put(born[1], String.valueOf(java.time.Period.between(day, java.time.LocalDate.now()).getYears()));
                    int md = day.getMonthValue() * 100 + day.getDayOfMonth(), sign = 0;
                    for (int start : new int[] {120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222}) {
                        sign += md >= start ? 1 : 0;
                    }
                    user.put(born[2], "摩羯,水瓶,双鱼,白羊,金牛,双子,巨蟹,狮子,处女,天秤,天蝎,射手,摩羯".split(",")[sign] + "座");
                }
                // "set": "field" marks the profile (e.g. completed); "field!name|name": not when the sent name is
                // one of those (a setting, no profile field, e.g. the privacy switch's is_open_phone).
                String[] set = route.getOrDefault("set", "").split("!");
                if (!set[0].isEmpty() && (set.length < 2 || !List.of(set[1].split("\\|")).contains(params.get(route.get("name"))))) {
                    user.put(set[0], true);
                }
                return envelope("200", "ok", user);
            case "all":
                // "all": the list op unpaged, as a bare list (the caller asks for no page).
            case "list": {
                List<Map<String, Object>> all = new ArrayList<>();
                // "filter": one key or several, comma-separated, each matched against the request ("param=field"
                // where the record names it otherwise; a comma-joined field matches each of its entries, e.g. a group's
                // tags or a work's categories "133,134"); "optional": "true" applies a filter key only when the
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
                    if (!rule.isEmpty() && (when == null || is(when, params))) {
                        tests.add(rule.substring(gt + 1));
                    }
                }
                String uid = user == null ? "" : String.valueOf(user.get("uid"));
                for (Map<String, Object> r : pool(coll, route.get("key"))) {
                    boolean match = true;
                    for (String f : filters) {
                        String p = f.split("=")[0];
                        String field = f.substring(f.indexOf('=') + 1);
                        if (!(optional && (params.get(p) == null || any.contains(params.get(p))))
                                && !String.valueOf(r.get(field)).equals(params.get(p))
                                && !java.util.Arrays.asList(String.valueOf(r.get(field)).split(",")).contains(params.get(p))) {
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
                        // Alternatives of either kind may be joined by '|' (e.g. "uid=@uid|@joins": own or joined).
                        boolean either = false;
                        for (String alt : test.split("\\|")) {
                            if (alt.startsWith("@")) {
                                either |= holds(alt, r, uid, key);
                            } else {
                                String v = alt.substring(alt.indexOf('=') + 1);
                                // "field!=value": the field holds another value (e.g. a group joined, not the caller's own).
                                boolean not = alt.split("=")[0].endsWith("!");
                                either |= not != String.valueOf(r.get(alt.split("=")[0].replace("!", ""))).equals("@uid".equals(v) ? uid : v);
                            }
                        }
                        match &= either;
                    }
                    if (match) {
                        all.add(view(route, r, user));
                    }
                }
                // "order": "desc" gives the newest (last kept) first; "desc:field": newest by that field (e.g. create_time);
                // "param=value>desc...": only when the request sends that value (e.g. a feed's 最新 tab).
                String order = route.getOrDefault("order", "");
                String when = order.indexOf('>') < 0 ? null : order.substring(0, order.indexOf('>'));
                if (order.startsWith("desc", order.indexOf('>') + 1) && (when == null || is(when, params))) {
                    Collections.reverse(all);
                    String by = order.contains("desc:") ? order.substring(order.indexOf("desc:") + 5) : null;
                    if (by != null) all.sort((a, b) -> String.valueOf(b.get(by)).compareTo(String.valueOf(a.get(by))));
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
                    // "others": "name:collection": under name, the records there that the caller holds none of
                    // in coll under the same key (e.g. the media not yet in the cart); the reply is "200" if
                    // either list has records.
                    String[] others = route.getOrDefault("others", "").split(":");
                    List<Map<String, Object>> rest = new ArrayList<>();
                    for (Map<String, Object> o : others.length == 2 ? records(others[1]) : List.<Map<String, Object>>of()) {
                        if (!holds("@" + coll, o, uid, key)) rest.add(o);
                    }
                    if (others.length == 2) wrap.put(others[0], rest);
                    payload = wrap;
                    if (!rest.isEmpty()) return envelope("200", "ok", payload);
                }
                return items.isEmpty() ? envelope("204", "no data", payload) : envelope("200", "ok", payload);
            }
            case "latest": {
                // The caller's newest record of coll (e.g. the certification they last submitted). "when":
                // "field=value" takes only records with that value (e.g. the service claimed among the syncs);
                // "none" names the seed object answered when there is none (e.g. a service not opened); "count":
                // "field[:field=value],...": the reply's field is the number of the caller's records of coll
                // (with that value).
                Map<String, Object> r = null;
                List<Map<String, Object>> own = new ArrayList<>();
                for (Map<String, Object> t : records(coll)) {
                    if (user != null && String.valueOf(user.get("uid")).equals(String.valueOf(t.get("uid")))) {
                        own.add(t);
                        String when = route.getOrDefault("when", "");
                        r = when.isEmpty() || is(when, t) ? t : r;
                    }
                }
                r = r != null ? r : (Map<String, Object>) data.get(route.get("none"));
                if (r != null && route.get("count") != null) {
                    r = new LinkedHashMap<>(r);
                    for (String c : route.get("count").split(",")) {
                        String[] ft = c.split(":");
                        r.put(ft[0], own.stream().filter(t -> ft.length < 2 || is(ft[1], t)).count());
                    }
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
                if (user != null) {
                    // "owner": the field that takes the caller's uid (default uid; e.g. an inviter's, where uid is
                    // the invited user's).
                    r.put(route.getOrDefault("owner", "uid"), user.get("uid"));
                }
                callerAndDefaults(route, r, user);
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
                // "sum": "field:collection:key:amount": the total amount of the records there whose key is one
                // of the comma-joined values posted under key (e.g. an invoice's orders named in pay_sn).
                String[] sum = route.getOrDefault("sum", "").split(":");
                if (sum.length == 4) {
                    double total = 0;
                    for (String v : params.getOrDefault(sum[2], "").split(",")) {
                        Map<String, Object> o = find(records(sum[1]), sum[2], v);
                        total += o == null ? 0 : Double.parseDouble(String.valueOf(o.get(sum[3])));
                    }
                    r.put(sum[0], total);
                }
                // "copy": "field:other,...": the new record's field holds its other field (e.g. a posted
                // title, or create_time, under the name the reads give it).
                for (String kv : route.getOrDefault("copy", "").split(",")) {
                    if (kv.indexOf(':') > 0) r.putIfAbsent(kv.substring(0, kv.indexOf(':')), r.get(kv.substring(kv.indexOf(':') + 1)));
                }
                // "keep_in": "collection:field,...": those fields of the new record also kept as a record there (e.g. a
                // group's creator as its first member); "field=value" sets a value of its own.
                String[] copy = route.getOrDefault("keep_in", "").split(":");
                if (copy.length == 2) {
                    Map<String, Object> c = new LinkedHashMap<>();
                    for (String f : copy[1].split(",")) c.put(f.split("=")[0], f.contains("=") ? f.substring(f.indexOf('=') + 1) : r.get(f));
                    records(copy[0]).add(c);
                }
                // "hold": "collection:field:list param[:separator]": the caller holds a record there for each entry of the
                // posted list (a JSON array or comma-separated; the part before the separator) not held yet (e.g. follow all).
                String[] hold = route.getOrDefault("hold", "").split(":");
                for (String entry : hold.length > 2 && user != null ? params.getOrDefault(hold[2], "").replaceAll("[\\[\\]\"\\s]", "").split(",") : new String[0]) {
                    String v = hold.length > 3 ? entry.split(hold[3])[0] : entry;
                    if (!v.isEmpty() && records(hold[0]).stream().noneMatch(h -> v.equals(String.valueOf(h.get(hold[1]))) && String.valueOf(user.get("uid")).equals(String.valueOf(h.get("uid"))))) {
                        Map<String, Object> h = new LinkedHashMap<>();
                        h.put("uid", String.valueOf(user.get("uid")));
                        h.put(hold[1], v);
                        records(hold[0]).add(h);
                    }
                }
                picked(route, r);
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
                    // "except": posted parameters that are no field of the record (e.g. update_match's card kind "type").
                    posted.keySet().removeAll(List.of(route.getOrDefault("except", "").split(",")));
                    r.putAll(posted);
                }
                picked(route, r);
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
                // "filter": "field,...": only records holding the posted values of those fields too (e.g. a member of the group named).
                candidates.removeIf(r -> List.of(route.getOrDefault("filter", "").split(",")).stream().anyMatch(f -> !f.isEmpty() && !String.valueOf(params.get(f)).equals(String.valueOf(r.get(f)))));
                // "via": "collection:key:field=its field": a value naming none of these but the caller's record there under
                // key deletes those whose field equals that record's (e.g. a work entry's id: the blocks of its company).
                String[] via = route.getOrDefault("via", "").split(":");
                for (String id : value.startsWith("[") ? value.substring(1, value.length() - 1).split(",\\s*") : new String[] {value}) {
                    Map<String, Object> r = find(candidates, key, id);
                    found |= r != null && records(coll).remove(r);
                    Map<String, Object> v = r != null || via.length < 3 || user == null ? null : find(records(via[0]), via[1], id);
                    if (v != null && String.valueOf(user.get("uid")).equals(String.valueOf(v.get("uid")))) {
                        String[] ff = via[2].split("=");
                        List<Map<String, Object>> same = new ArrayList<>(candidates);
                        same.removeIf(c -> !String.valueOf(v.get(ff[1])).equals(String.valueOf(c.get(ff[0]))));
                        found |= records(coll).removeAll(same);
                    }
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
                    // "caller" and "defaults" here too, as on add (e.g. a group member's name and count).
                    callerAndDefaults(route, r, user);
                    records(coll).add(r);
                } else {
                    records(coll).remove(r);
                }
                // "target": "collection[=field][|...]:flag:count": the toggled record there (same key, or the
                // field named) gets its flag (e.g. is_collect) set or cleared and its count (e.g. collect_num)
                // moved by one.
                // The count may name several fields joined by '|' (e.g. a count and its display form).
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
                        // An empty flag ("users=uid::fun_num") moves only the count (the flag is the caller's: "flags").
                        if (!t[1].isEmpty()) target.put(t[1], bool ? (Object) on : on ? "1" : "0");
                        for (String f : t.length > 2 ? t[2].split("\\|") : new String[0]) {
                            Object count = target.get(f);
                            int n = Math.max(0, (count == null ? 0 : (int) Double.parseDouble(String.valueOf(count))) + (on ? 1 : -1));
                            target.put(f, count instanceof Number ? (Object) n : String.valueOf(n));
                        }
                    }
                }
                return envelope("200", "ok", Collections.singletonMap("status", on ? "1" : "0"));
            }
            case "search": {
                // "colls": "name:collection[|collection][:field=value],...": each name gets the records of its
                // collections (those with that field's value, when named: e.g. people and brands kept together)
                // with a text field that contains the "keyword" parameter.
                String word = params.getOrDefault("keyword", "");
                Map<String, Object> found = new LinkedHashMap<>();
                for (String pair : route.get("colls").split(",")) {
                    String[] nc = pair.split(":");
                    List<Map<String, Object>> hits = new ArrayList<>();
                    List<Map<String, Object>> pool = new ArrayList<>();
                    for (String c : nc[1].split("\\|")) {
                        pool.addAll(records(c));
                    }
                    for (Map<String, Object> r : pool) {
                        String[] fv = nc.length > 2 ? nc[2].split("=") : null;
                        if (fv != null && !fv[1].equals(String.valueOf(r.get(fv[0])))) continue;
                        for (Object v : r.values()) {
                            if (v instanceof String && ((String) v).contains(word)) {
                                hits.add(view(route, r, user));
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
                ownLists(route, who, reply);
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
     * owns it; "join": "field:collection:key[:count[:field]]": the copy's field lists the records of the collection
     * with the same key (e.g. a question's answers), and its count field is their number; "held" (below).
     */
    private Map<String, Object> view(Map<String, String> route, Map<String, Object> r, Map<String, Object> user) {
        if (route.get("mine") == null && route.get("join") == null && route.get("flags") == null && route.get("held") == null
                && route.get("days") == null && route.get("fill") == null) {
            return r;
        }
        Map<String, Object> row = new LinkedHashMap<>(r);
        // "fill": "field=source|source,field:text,...": a field the record lacks, from the first source it has (a dotted
        // name reads a nested record, e.g. user.head_img), or a fixed text (e.g. rows of other collections in one list).
        for (String kv : route.getOrDefault("fill", "").split(",")) {
            int eq = kv.indexOf('='), colon = kv.indexOf(':');
            if (colon > 0 && (eq < 0 || colon < eq)) {
                row.putIfAbsent(kv.substring(0, colon), kv.substring(colon + 1));
            }
            for (String src : eq > 0 && (colon < 0 || eq < colon) ? kv.substring(eq + 1).split("\\|") : new String[0]) {
                Object v = r;
                for (String part : src.split("\\.")) {
                    v = v instanceof Map ? ((Map<?, ?>) v).get(part) : null;
                }
                if (v != null) row.putIfAbsent(kv.substring(0, eq), v);
            }
        }
        if (route.get("mine") != null) {
            row.put(route.get("mine"), user != null && String.valueOf(user.get("uid")).equals(String.valueOf(r.get("uid"))));
        }
        flags(route, row, user);
        // "held": "field:collection=value|...|value": the caller's own state, the value of the first collection where the
        // caller holds a record under this record's key (e.g. joined, handed in), else the last value.
        if (route.get("held") != null) {
            String[] h = route.get("held").split(":");
            String uid = user == null ? "" : String.valueOf(user.get("uid"));
            String[] alts = h[1].split("\\|");
            String value = alts[alts.length - 1];
            for (int i = alts.length - 2; i >= 0; i--) {
                String[] cv = alts[i].split("=");
                value = holds("@" + cv[0], r, uid, route.getOrDefault("key", "id")) ? cv[1] : value;
            }
            row.put(h[0], value);
        }
        // "days": "field:date field,...": the whole days from today to the date (yyyy-MM-dd...) of the other field.
        for (String kv : route.getOrDefault("days", "").split(",")) {
            String[] fd = kv.split(":");
            if (fd.length < 2) continue;
            try {
                java.time.LocalDate end = java.time.LocalDate.parse(String.valueOf(r.get(fd[1])).substring(0, 10));
                row.put(fd[0], Math.max(0, java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), end)));
            } catch (RuntimeException notADate) {
                // left as kept
            }
        }
        if (route.get("join") == null) {
            return row;
        }
        // "join": "field[=child field]:collection:key[:count[:field=total]]": with a child field, the list holds
        // only that field of each child (e.g. their heads); the last part is the total less the count (places left).
        String[] j = route.get("join").split(":");
        String[] fc = j[0].split("=");
        List<Object> children = new ArrayList<>();
        for (Map<String, Object> c : records(j[1])) {
            if (String.valueOf(r.get(j[2])).equals(String.valueOf(c.get(j[2])))) {
                children.add(fc.length > 1 ? c.get(fc[1]) : c);
            }
        }
        row.put(fc[0], children);
        if (j.length > 3) {
            row.put(j[3], String.valueOf(children.size()));
        }
        if (j.length > 4) {
            String[] lt = j[4].split("=");
            int total = (int) Double.parseDouble(String.valueOf(r.getOrDefault(lt[1], "0")));
            row.put(lt[0], String.valueOf(Math.max(0, total - children.size())));
        }
        return row;
    }

    /**
     * "flags": "field=test&test;...": the copy's flag is set when every holding test holds for the caller (see holds;
     * e.g. "is_follow=@user_follows:uid=follow_uid"), in the record's own form (a flag, or "1"/"0").
     */
    private void flags(Map<String, String> route, Map<String, Object> row, Map<String, Object> user) {
        String uid = user == null ? "" : String.valueOf(user.get("uid"));
        for (String rule : route.getOrDefault("flags", "").split(";")) {
            if (rule.indexOf('=') > 0) {
                boolean on = true;
                for (String test : rule.substring(rule.indexOf('=') + 1).split("&")) {
                    on &= holds(test, row, uid, route.getOrDefault("key", "id"));
                }
                Object old = row.get(rule.substring(0, rule.indexOf('=')));
                boolean bool = !(old instanceof String) || "true".equals(old) || "false".equals(old);
                row.put(rule.substring(0, rule.indexOf('=')), bool ? (Object) on : on ? "1" : "0");
            }
        }
    }

    /**
     * A holding test "@collection[:field=held[:by]]": the caller holds a record there (its "by" field, default uid, is
     * the caller's uid) whose "held" field equals this record's "field" (default both the route's key: collected,
     * joined). E.g. "@user_follows:uid=follow_uid": the caller follows this person; "@user_follows:uid=uid:follow_uid":
     * this person follows the caller.
     */
    private boolean holds(String test, Map<String, Object> r, String uid, String key) {
        String[] t = test.substring(1).split(":");
        String field = t.length > 1 ? t[1].split("=")[0] : key;
        String held = t.length > 1 ? t[1].substring(t[1].indexOf('=') + 1) : key;
        for (Map<String, Object> h : records(t[0])) {
            if (uid.equals(String.valueOf(h.get(t.length > 2 ? t[2] : "uid"))) && String.valueOf(r.get(field)).equals(String.valueOf(h.get(held)))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The records a list reads: "coll" may name several collections, comma-separated: their records in turn, the
     * first of each "key" value only where the route names a key (e.g. a person known to several lists).
     */
    private List<Map<String, Object>> pool(String coll, String key) {
        if (!coll.contains(",")) {
            return records(coll);
        }
        List<Map<String, Object>> all = new ArrayList<>();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (String c : coll.split(",")) {
            for (Map<String, Object> r : records(c)) {
                if (key == null || seen.add(String.valueOf(r.get(key)))) all.add(r);
            }
        }
        return all;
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

    /**
     * "fields" (op me): "name:source,...": the reply holds only these, each the caller's profile field named
     * (a bare name: the same; e.g. is_complete:is_perfect), or "#collection": the number of the caller's
     * records there (e.g. shield_num:#shield_companies).
     */
    private Map<String, Object> fields(String spec, Map<String, Object> user) {
        Map<String, Object> reply = new LinkedHashMap<>();
        for (String kv : spec.split(",")) {
            String source = kv.substring(kv.indexOf(':') + 1);
            Object v = user.get(source);
            if (source.startsWith("#")) {
                int n = 0;
                for (Map<String, Object> r : records(source.substring(1))) {
                    n += String.valueOf(user.get("uid")).equals(String.valueOf(r.get("uid"))) ? 1 : 0;
                }
                v = String.valueOf(n);
            }
            reply.put(kv.split(":")[0], v);
        }
        return reply;
    }

    /**
     * "match" (add, update): "field:collection:link": the record's field lists the option groups of the
     * collection with the record's link field (e.g. a card's job_cate_id), each as {name, son_data: the names
     * of its son_data entries whose son_id the record holds, comma-separated, under the group's "key"}; groups
     * with nothing picked are left out (e.g. a card's match, built from its posted pa..pk).
     */
    @SuppressWarnings("unchecked")
    private void picked(Map<String, String> route, Map<String, Object> r) {
        String[] m = route.getOrDefault("match", "").split(":");
        if (m.length != 3) {
            return;
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map<String, Object> g : records(m[1])) {
            if (!String.valueOf(g.get(m[2])).equals(String.valueOf(r.get(m[2])))) {
                continue;
            }
            List<String> ids = List.of(String.valueOf(r.get(String.valueOf(g.get("key")))).split(","));
            List<Object> names = new ArrayList<>();
            for (Map<String, Object> o : (List<Map<String, Object>>) g.getOrDefault("son_data", new ArrayList<>())) {
                if (ids.contains(String.valueOf(o.get("son_id")))) {
                    names.add(o.get("name"));
                }
            }
            if (!names.isEmpty()) {
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("name", g.get("name"));
                group.put("son_data", names);
                groups.add(group);
            }
        }
        r.put(m[0], groups);
    }

    /**
     * "caller": "field:profile field,...": the caller's own fields (a bare name: the same name in the profile), unless
     * posted; a blank one gives way to a default. "defaults": "name:value,...": fields the server fills in on a new
     * record unless posted ("[]": an empty list; "true"/"false": a flag).
     */
    private static void callerAndDefaults(Map<String, String> route, Map<String, Object> r, Map<String, Object> user) {
        Map<String, Object> defaults = new LinkedHashMap<>();
        for (String kv : route.getOrDefault("defaults", "").split(",")) {
            int colon = kv.indexOf(':');
            if (colon > 0) {
                String v = kv.substring(colon + 1);
                defaults.put(kv.substring(0, colon), "[]".equals(v) ? new ArrayList<>()
                        : "true".equals(v) || "false".equals(v) ? (Object) Boolean.valueOf(v) : v);
            }
        }
        for (String kv : user == null ? new String[0] : route.getOrDefault("caller", "").split(",")) {
            String[] fp = kv.split(":");
            Object v = user.get(fp[fp.length - 1]);
            if (kv.endsWith(":*")) {
                // "name:*": the whole profile under that name (e.g. a card's "user").
                r.putIfAbsent(fp[0], new LinkedHashMap<>(user));
            } else if (!kv.isEmpty() && v != null && !("".equals(v) && defaults.containsKey(fp[0]))) {
                r.putIfAbsent(fp[0], v);
            }
        }
        defaults.forEach(r::putIfAbsent);
    }

    /** "lists" (profile, me): "name:collection,...": the person's records of each collection under its name (a record without uid is theirs). */
    private void ownLists(Map<String, String> route, Map<String, Object> who, Map<String, Object> reply) {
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
    }

    /** A test "field=value" holds for the map (a request's parameters or a record); "field=": it has no such field. */
    private static boolean is(String test, Map<String, ?> m) {
        String f = test.split("=")[0];
        return test.equals(f + "=" + (m.get(f) == null ? "" : m.get(f)));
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

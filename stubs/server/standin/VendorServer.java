/*
 * Stand-in for the vendor's servers (sync.posvendor.example, license.pos-service.example and
 * the image host api.posserver.example; image files are served by name on any host), used by the tests and the start. The app reaches it through the JVM's
 * proxy setting (http.proxyHost 127.0.0.1, http.proxyPort = port()), so requests arrive as
 * absolute-URI proxy requests and are told apart by host and path. Every reply is computed from
 * the request and the data in stubs/server/data (vendor.json, the store's table file, images/).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static java.util.Map.entry;
import static standin.StandinSupport.*;

public final class VendorServer {
    /** PostSync<suffix> to the table it serves. */
    private static final Map<String, String> SYNC_TABLES = Map.ofEntries(
            entry("Menu_Item", "MENU_ITEM"), entry("Menu_Grp", "MENU_GRP"), entry("Menu_Grp_Use", "MENU_GRP_USE"),
            entry("Modifier_Grp", "MODIFIER_GRP"), entry("Modifier_Entity", "MODIFIER_ENTITY"), entry("Item", "ITEM"),
            entry("Item_Grp", "ITEM_GRP"), entry("BAS_H", "BAS_H"), entry("BAS_D", "BAS_D"),
            entry("ModifierTpl", "MODIFIERTPL"), entry("ModifierTpl_Entity", "MODIFIERTPL_ENTITY"),
            entry("ModifierTpl_Addprice", "MODIFIERTPL_ADDPRICE"), entry("ModifierTpl_Grp", "MODIFIERTPL_GRP"),
            entry("SetItem", "SETITEM"), entry("SetItem_Member", "SETITEM_MEMBER"), entry("SetItem_Addprice", "SETITEM_ADDPRICE"),
            entry("Tab", "TAB"), entry("TabGrp", "TAB_GRP"), entry("POS", "POS"), entry("LangETC", "LANGUAGE_ETC"));
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final LocalDateTime BEGINNING = LocalDateTime.of(1900, 1, 1, 0, 0);

    /** One store of vendor.json with its tables. */
    private static final class Store {
        Map<String, Object> info;
        Map<String, List<Map<String, Object>>> tables;

        List<Map<String, Object>> rows(String table) {
            return tables.getOrDefault(table, List.of());
        }

        boolean hasPos(String posId) {
            return rows("POS").stream().anyMatch(p -> posId.equals(p.get("POS_CODE")));
        }
    }

    private final List<Store> stores = new ArrayList<>();
    private final Path images;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<String> failing = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final ExecutorService pool = pool("vendor-standin");
    private final HttpServer server;

    private VendorServer(int port, Path dataDir) throws IOException {
        images = dataDir.resolve("images");
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> list = (List<Map<String, Object>>) readMap(dataDir.resolve("vendor.json")).get("STORES");
        for (Map<String, Object> info : list) {
            Store store = new Store();
            store.info = info;
            store.tables = loadTables(dataDir.resolve(str(info.get("TABLES"))));
            stores.add(store);
        }
        server = serve(port, pool, this::handle);
    }

    public static VendorServer start(int port) throws IOException {
        return start(port, dataDir());
    }

    public static VendorServer start(int port, Path dataDir) throws IOException {
        return new VendorServer(port, dataDir);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** From now on a request whose path ends with one of these answers 500, as a failing server; none clears it. */
    public void fail(String... pathEnds) {
        failing.clear();
        failing.addAll(List.of(pathEnds));
    }

    /** Every request so far as "METHOD host/path", e.g. "POST sync.posvendor.example/api/Download/PostSyncItem". */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange ex) throws Exception {
        String host = host(ex);
        String path = path(ex);
        requests.add(ex.getRequestMethod() + " " + host + path);
        if (failing.stream().anyMatch(path::endsWith)) {
            reply(ex, 500, Map.of("Message", "failing " + path));
            return;
        }
        String file = path.substring(path.lastIndexOf('/') + 1);
        if ("GET".equals(ex.getRequestMethod()) && file.matches("[\\w.-]+\\.(png|jpg)")) {
            if (exists(images.resolve(file))) {
                replyBytes(ex, 200, file.endsWith(".png") ? "image/png" : "image/jpeg", Files.readAllBytes(images.resolve(file)));
            } else {
                reply(ex, 404, Map.of("Message", "no such image " + path));
            }
        } else if (host.equals("sync.posvendor.example")) {
            sync(ex, path);
        } else if (host.equals("license.pos-service.example")) {
            license(ex, path);
        } else {
            reply(ex, 502, Map.of("Message", "unknown host " + host));
        }
    }

    private void sync(HttpExchange ex, String path) throws Exception {
        String company = header(ex, "CompanyID");
        String storeCode = header(ex, "StoreCode");
        if (path.equals("/api/Common/GetUPOrderAuth")) {
            login(ex, company, storeCode, header(ex, "PosID"), header(ex, "MacAddress"));
            return;
        }
        if (path.equals("/api/Download/GetDBDate")) {
            reply(ex, 200, LocalDateTime.now().format(TIME));
            return;
        }
        Store store = find(company, storeCode);
        if (company == null || storeCode == null) {
            reply(ex, 400, Map.of("Message", "CompanyID and StoreCode headers are required"));
        } else if (store == null) {
            reply(ex, 403, Map.of("Message", "unknown store " + company + "/" + storeCode));
        } else if (path.equals("/api/Download/GetEmpMenupan")) {
            reply(ex, 200, store.rows("MENUPAN"));
        } else if (path.equals("/api/Download/GetEmpMenuGroup") || path.equals("/api/Download/GetEmpMenuItem")) {
            String board = str(query(ex).get("menupanCode"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : store.rows(path.endsWith("Group") ? "MENUPAN_GRP" : "MENUPAN_ITEM")) {
                if (board.equals(row.get("MENUPAN_CODE"))) {
                    rows.add(row);
                }
            }
            reply(ex, 200, rows);
        } else if (!path.startsWith("/api/Download/Post") || !"POST".equals(ex.getRequestMethod())) {
            reply(ex, 404, Map.of("Message", "no such API " + path));
        } else if (header(ex, "POSID") == null || !store.hasPos(header(ex, "POSID"))) {
            reply(ex, 403, Map.of("Message", "unknown POS " + header(ex, "POSID")));
        } else {
            Object body = readBody(ex);
            Object lastUpdate = body instanceof Map ? ((Map<?, ?>) body).get("LAST_UPDATE") : null;
            if (lastUpdate != null && !isTime(lastUpdate.toString())) {
                reply(ex, 400, Map.of("Message", "LAST_UPDATE is not yyyy-MM-ddTHH:mm:ss: " + lastUpdate));
                return;
            }
            LocalDateTime since = lastUpdate == null ? BEGINNING : parseTime(lastUpdate.toString());
            String name = path.substring("/api/Download/".length());
            if (name.equals("PostDownLoadImageFileListInfo")) {
                reply(ex, 200, imageList(store, since));
            } else if (name.startsWith("PostSync") && SYNC_TABLES.containsKey(name.substring(8))) {
                reply(ex, 200, changedRows(store.rows(SYNC_TABLES.get(name.substring(8))), since));
            } else {
                reply(ex, 404, Map.of("Message", "no such API " + path));
            }
        }
    }

    /** GetUPOrderAuth: Code 1 for a known company/store/POS, -1 for an unknown one, -8 when a value is missing. */
    private void login(HttpExchange ex, String company, String storeCode, String posId, String mac) throws IOException {
        Map<String, Object> result = new LinkedHashMap<>();
        Store store = find(company, storeCode);
        if (company == null || storeCode == null || posId == null || mac == null) {
            result.put("Code", -8);
            result.put("Message", "입력 데이터가 누락되었습니다.");
        } else if (store == null || !store.hasPos(posId)) {
            result.put("Code", -1);
            result.put("Message", "해당 데이터가 없습니다. (" + company + "/" + storeCode + "/" + posId + ")");
        } else {
            result.put("Code", 1);
            result.put("Message", "로그인 성공");
        }
        reply(ex, 200, result);
    }

    private static List<Map<String, Object>> changedRows(List<Map<String, Object>> rows, LocalDateTime since) {
        List<Map<String, Object>> changed = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (parseTime(str(row.get("MOD_DATE"))).isAfter(since)) {
                changed.add(row);
            }
        }
        return changed;
    }

    /** The store's images changed since the given time, as ImageInfo objects (the keys SplashFragment reads). */
    private List<Map<String, Object>> imageList(Store store, LocalDateTime since) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : changedRows(store.rows("IMAGE"), since)) {
            String name = str(row.get("FILE_NAME"));
            if (!exists(images.resolve(name))) {
                continue;
            }
            String relative = String.join("\\", "PosImage2", str(store.info.get("COMPANY_ID")), str(store.info.get("STORE_CODE")),
                    str(row.get("DIRECTORY_NAME")), name);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("FILE_NAME", name);
            info.put("FILE_DOWNLOAD_PATH", relative);
            list.add(info);
        }
        return list;
    }

    private void license(HttpExchange ex, String path) throws Exception {
        Map<String, String> query = query(ex);
        if (path.equals("/api/license/GetEncryptStore") && "POST".equals(ex.getRequestMethod())) {
            Object body = readBody(ex);
            String company = body instanceof Map ? blankToNull(((Map<?, ?>) body).get("CompanyID")) : null;
            Store store = stores.stream().filter(s -> s.info.get("COMPANY_ID").equals(company)).findFirst().orElse(null);
            if (company == null) {
                reply(ex, 400, Map.of("Message", "CompanyID is required"));
            } else if (store == null) {
                reply(ex, 404, Map.of("Message", "unknown company " + company));
            } else {
                reply(ex, 200, encrypt(company, str(store.info.get("ADMIN_PASSWORD"))));
            }
        } else if (path.equals("/api/Common/ProductComfirm/72")) {
            String key = blankToNull(query.get("key"));
            if (key == null || blankToNull(query.get("device")) == null) {
                reply(ex, 200, refusal("-8", "라이센스 키와 기기 정보가 필요합니다."));
            } else if (!key.matches("[A-Za-z0-9]{4,5}(-[A-Za-z0-9]{4,5}){4}")) {
                reply(ex, 200, refusal("-2", "라이센스 키 형식이 올바르지 않습니다. (" + key + ")"));
            } else {
                reply(ex, 200, refusal("-1", "등록되지 않은 라이센스 키입니다. (" + key + ")"));
            }
        } else if (path.equals("/api/Common/TrialRequest/72")) {
            String email = blankToNull(query.get("email"));
            if (email == null || blankToNull(query.get("device")) == null) {
                reply(ex, 200, refusal("-8", "이메일과 기기 정보가 필요합니다."));
            } else if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                reply(ex, 200, refusal("-2", "이메일 형식이 올바르지 않습니다. (" + email + ")"));
            } else {
                reply(ex, 200, refusal("-3", "체험판 신청을 받지 않습니다. (" + email + ")"));
            }
        } else {
            reply(ex, 404, Map.of("Message", "no such API " + path));
        }
    }

    private static Map<String, Object> refusal(String code, String message) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("Code", code);
        result.put("Message", message);
        return result;
    }

    private Store find(String company, String storeCode) {
        for (Store store : stores) {
            if (store.info.get("COMPANY_ID").equals(company) && store.info.get("STORE_CODE").equals(storeCode)) {
                return store;
            }
        }
        return null;
    }

    /**
     * The admin password as the app's AesUtil reads it: AES/CBC/PKCS5 over the UTF-16LE text, key
     * and IV from the PBKDF1 derivation with the company ID as password and (UTF-8) salt, Base64.
     */
    static String encrypt(String companyId, String plain) throws Exception {
        byte[] secret = companyId.getBytes(StandardCharsets.UTF_8);
        DeriveBytes derive = new DeriveBytes(secret, secret);
        byte[] key = derive.getBytes(32);
        byte[] iv = derive.getBytes(16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_16LE)));
    }

    /** PBKDF1 (SHA-1, 100 iterations) extended past one hash with a counter prefix, step for step as the app derives it. */
    private static final class DeriveBytes {
        private final byte[] password;
        private final byte[] salt;
        private byte[] baseValue;
        private byte[] extra;
        private int extraCount;
        private int prefix;

        DeriveBytes(byte[] password, byte[] salt) {
            this.password = password;
            this.salt = salt;
        }

        byte[] getBytes(int cb) throws Exception {
            int ib = 0;
            byte[] out = new byte[cb];
            if (baseValue == null) {
                MessageDigest digest = MessageDigest.getInstance("SHA-1");
                digest.update(password);
                digest.update(salt);
                baseValue = digest.digest();
                for (int i = 1; i < 100 - 1; i++) {
                    baseValue = digest.digest(baseValue);
                }
            } else if (extra != null) {
                ib = extra.length - extraCount;
                if (ib >= cb) {
                    System.arraycopy(extra, extraCount, out, 0, cb);
                    if (ib > cb) {
                        extraCount += cb;
                    } else {
                        extra = null;
                    }
                    return out;
                }
                System.arraycopy(extra, ib, out, 0, ib);
                extra = null;
            }
            byte[] rgb = computeBytes(cb - ib);
            System.arraycopy(rgb, 0, out, ib, cb - ib);
            if (rgb.length + ib > cb) {
                extra = rgb;
                extraCount = cb - ib;
            }
            return out;
        }

        private byte[] computeBytes(int cb) throws Exception {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            int size = digest.getDigestLength();
            byte[] rgb = new byte[(cb + size - 1) / size * size];
            for (int ib = 0; ib < cb || ib == 0; ib += size) {
                digest.update(prefix > 0 ? Integer.toString(prefix).getBytes(StandardCharsets.US_ASCII) : new byte[0]);
                prefix++;
                digest.update(baseValue);
                System.arraycopy(digest.digest(), 0, rgb, ib, size);
            }
            return rgb;
        }
    }
}

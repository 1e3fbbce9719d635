/*
 * Stand-in for the store's POS (the master POS the app sends orders to, http://<ip>:15959), used by
 * the tests and the start. Its state lives in memory, seeded from stubs/server/data/pos.json and
 * the store's table file (tables, items, modifiers, set prices, names): open orders per table,
 * table locks, sold-out items and the customer calls received. Replies use the envelope
 * {"RET_CODE": int, "RET_MSG": text, "DATA": ...}; PostAddOrder takes {"DATA": TableOrder}.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import static standin.StandinSupport.*;

public final class PosServer {
    /** The port the app's order service uses (App.createNetworkOrderService). */
    public static final int PORT = 15959;

    private final String companyId;
    private final String storeCode;
    private final Map<String, List<Map<String, Object>>> tables;
    private final Map<String, Map<String, Object>> tabs = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> items = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private final Map<String, String> locks = new LinkedHashMap<>();
    private final Set<String> soldOut = new LinkedHashSet<>();
    private final List<Map<String, Object>> tableCalls = new ArrayList<>();
    private String businessDate = "";
    private int lastHno;
    private final ExecutorService pool = pool("pos-standin");
    private final HttpServer server;

    @SuppressWarnings("unchecked")
    private PosServer(int port, Path dataDir) throws Exception {
        Map<String, Object> seed = readMap(dataDir.resolve("pos.json"));
        companyId = str(seed.get("COMPANY_ID"));
        storeCode = str(seed.get("STORE_CODE"));
        tables = loadTables(dataDir.resolve(str(seed.get("TABLES"))));
        for (Map<String, Object> tab : tables.get("TAB")) {
            if (!Boolean.TRUE.equals(tab.get("HIDE"))) {
                tabs.put(str(tab.get("TAB_CODE")), tab);
            }
        }
        for (Map<String, Object> item : tables.get("ITEM")) {
            items.put(str(item.get("ITEM_CODE")), item);
        }
        soldOut.addAll((List<String>) seed.get("SOLD_OUT"));
        locks.putAll((Map<String, String>) seed.get("LOCKS"));
        for (Map<String, Object> order : (List<Map<String, Object>>) seed.get("ORDERS")) {
            Object[] result = addOrder(order, str(order.get("POS_CODE")));
            if ((int) result[0] != 0) {
                throw new IllegalStateException("pos.json order " + order.get("Tab_Code") + ": " + result[1]);
            }
        }
        server = serve(port, pool, this::handle);
    }

    public static PosServer start(int port) throws Exception {
        return start(port, dataDir());
    }

    public static PosServer start(int port, Path dataDir) throws Exception {
        return new PosServer(port, dataDir);
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The open order of a table as GetOrderByTableCode sends it (Korean names), or null when it has none. */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> order(String tabCode) {
        return orders.containsKey(tabCode) ? JSON.convertValue(view(tabCode, "KOR"), Map.class) : null;
    }

    /** Table code to the POS code holding its lock. */
    public synchronized Map<String, String> locks() {
        return new LinkedHashMap<>(locks);
    }

    /** The customer calls received, each {"tableCode", "callMessage", "time"}. */
    public synchronized List<Map<String, Object>> tableCalls() {
        return new ArrayList<>(tableCalls);
    }

    private synchronized void handle(HttpExchange ex) throws Exception {
        String path = path(ex);
        Map<String, String> query = query(ex);
        String lang = str(header(ex, "Lang"));
        boolean post = "POST".equals(ex.getRequestMethod());
        boolean ownStore = companyId.equals(header(ex, "CompanyID")) && storeCode.equals(header(ex, "StoreCode"));
        Object[] result;
        switch (post + " " + path) {
            case "false /api/Order/GetOrderItemOOS": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (String code : soldOut) {
                    list.add(Map.of("ItemCode", code));
                }
                result = new Object[] {0, "", list};
                break;
            }
            case "false /api/Order/GetTableCall":
                result = tableCall(query.get("tableCode"), query.get("callMessage"));
                reply(ex, 200, Map.of("RET_CODE", result[0], "RET_MSG", result[1]));
                return;
            case "false /api/Order/GetOrder":
            case "false /api/Order/GetOrderByTableCode":
            case "false /api/Order/GetTableLockCheck":
            case "true /api/Order/PostSetTableLock":
            case "true /api/Order/PostAddOrder":
                result = ownStore ? orderApi(ex, path, query, lang) : new Object[] {-1, "매장 정보가 일치하지 않습니다. ("
                        + header(ex, "CompanyID") + "/" + header(ex, "StoreCode") + ")", null};
                break;
            default:
                reply(ex, 404, Map.of("Message", "no such API " + ex.getRequestMethod() + " " + path));
                return;
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("RET_CODE", result[0]);
        envelope.put("RET_MSG", result[1]);
        envelope.put("DATA", result[2]);
        reply(ex, 200, envelope);
    }

    /** The calls that need the store headers; each gives {RET_CODE, RET_MSG, DATA}. */
    @SuppressWarnings("unchecked")
    private Object[] orderApi(HttpExchange ex, String path, Map<String, String> query, String lang) throws IOException {
        String posId = header(ex, "PosID");
        if (path.endsWith("/GetOrder")) {
            List<Map<String, Object>> all = new ArrayList<>();
            for (String tabCode : tabs.keySet()) {
                all.add(view(tabCode, lang));
            }
            return new Object[] {0, "", all};
        }
        if (path.endsWith("/PostAddOrder")) {
            Object body = readBody(ex);
            Object order = body instanceof Map ? ((Map<?, ?>) body).get("DATA") : null;
            if (!(order instanceof Map)) {
                return new Object[] {-9, "요청에 DATA(주문)가 없습니다.", null};
            }
            Map<String, Object> data = (Map<String, Object>) order;
            return addOrder(data, blankToNull(data.get("POS_CODE")) != null ? str(data.get("POS_CODE")) : str(posId));
        }
        String tabCode;
        String pos;
        Boolean lock = null;
        if (path.endsWith("/PostSetTableLock")) {
            Object body = readBody(ex);
            Map<String, Object> data = body instanceof Map ? (Map<String, Object>) body : Map.of();
            tabCode = str(data.get("TabCode"));
            pos = blankToNull(data.get("PosCode")) != null ? str(data.get("PosCode")) : str(posId);
            lock = Boolean.TRUE.equals(data.get("IsLock"));
        } else {
            tabCode = str(query.get("tabCode"));
            pos = blankToNull(query.get("orderPosCode")) != null ? query.get("orderPosCode") : str(posId);
        }
        if (!tabs.containsKey(tabCode)) {
            return new Object[] {2, "등록되지 않은 테이블입니다. (" + tabCode + ")", null};
        }
        if (path.endsWith("/GetOrderByTableCode")) {
            return new Object[] {0, "", view(tabCode, lang)};
        }
        String holder = locks.get(tabCode);
        if (holder != null && !holder.equals(pos)) {
            return new Object[] {1, tabs.get(tabCode).get("NAME") + " 테이블은 다른 POS(" + holder + ")에서 주문 중입니다.", 1};
        }
        if (Boolean.TRUE.equals(lock)) {
            locks.put(tabCode, pos);
        } else if (Boolean.FALSE.equals(lock)) {
            locks.remove(tabCode);
        }
        return new Object[] {0, "", locks.containsKey(tabCode) ? 1 : 0};
    }

    private Object[] tableCall(String tabCode, String message) {
        if (!tabs.containsKey(str(tabCode))) {
            return new Object[] {1, "등록되지 않은 테이블입니다. (" + tabCode + ")"};
        }
        if (blankToNull(message) == null) {
            return new Object[] {2, "호출 내용이 없습니다."};
        }
        Map<String, Object> call = new LinkedHashMap<>();
        call.put("tableCode", tabCode);
        call.put("callMessage", message);
        call.put("time", LocalDateTime.now().withNano(0).toString());
        tableCalls.add(call);
        return new Object[] {0, ""};
    }

    /**
     * Stores a posted order. Lines carrying an SNO of the open order replace that line; other lines
     * are new (new SNO; sold-out items refused). Without HDate/HNO the lines are added to the open
     * order, with them the posted lines are the whole order. No lines left cancels the order.
     * Prices and names come from the POS's own item data. DATA is the order number (0 when cancelled).
     */
    private Object[] addOrder(Map<String, Object> posted, String pos) {
        String tabCode = str(posted.get("Tab_Code"));
        if (!tabs.containsKey(tabCode)) {
            return new Object[] {2, "등록되지 않은 테이블입니다. (" + tabCode + ")", null};
        }
        String holder = locks.get(tabCode);
        if (holder != null && !holder.equals(pos)) {
            return new Object[] {1, tabs.get(tabCode).get("NAME") + " 테이블은 다른 POS(" + holder + ")에서 주문 중입니다.", null};
        }
        Map<String, Object> current = orders.get(tabCode);
        String hdate = str(posted.get("HDate"));
        String hno = str(posted.get("HNO"));
        boolean whole = !hdate.isEmpty() || !hno.isEmpty();
        if (whole && (current == null || !hdate.equals(current.get("HDate")) || !hno.equals(current.get("HNO")))) {
            return new Object[] {5, "주문 정보가 변경되었습니다. 테이블을 다시 불러 주세요. (" + hdate + "-" + hno + ")", null};
        }
        Map<String, Map<String, Object>> old = new LinkedHashMap<>();
        if (current != null) {
            for (Map<String, Object> line : list(current.get("Items"))) {
                old.put(str(line.get("SNO")), line);
            }
        }
        List<Map<String, Object>> lines = new ArrayList<>(whole ? List.of() : old.values());
        int sno = 0;
        for (String existing : old.keySet()) {
            sno = Math.max(sno, Integer.parseInt(existing));
            for (Map<String, Object> member : list(old.get(existing).get("SetMenu"))) {
                sno = Math.max(sno, Integer.parseInt(str(member.get("SNO"))));
            }
        }
        for (Map<String, Object> in : list(posted.get("Items"))) {
            String code = str(in.get("ITEM_CODE"));
            Map<String, Object> item = items.get(code);
            boolean known = whole && old.containsKey(str(in.get("SNO")));
            if (item == null) {
                return new Object[] {3, "등록되지 않은 메뉴입니다. (" + code + ")", null};
            }
            if (!known && soldOut.contains(code)) {
                return new Object[] {4, item.get("NAME0") + " 메뉴는 품절입니다.", null};
            }
            int qty = (int) num(in.get("QTY"));
            if (qty <= 0) {
                continue;
            }
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("ITEM_CODE", code);
            line.put("SNO", known ? str(in.get("SNO")) : String.valueOf(++sno));
            line.put("ItemType", blankToNull(in.get("ItemType")) != null ? str(in.get("ItemType")) : str(item.get("SUBPROCESS_TYPE")));
            line.put("SetItem_SNO", "");
            line.put("SetItem_Level", "");
            line.put("QTY", qty);
            line.put("Price", num(item.get("PRICE")));
            List<Map<String, Object>> modifiers = new ArrayList<>();
            double modifierAdd = 0;
            for (Map<String, Object> m : list(in.get("Modifier"))) {
                Map<String, Object> modifier = modifier(str(item.get("TPL_CODE")), str(m.get("Modifier_Grp_Code")), str(m.get("Modifier_Entity_Code")));
                if (modifier == null) {
                    return new Object[] {3, "등록되지 않은 옵션입니다. (" + m.get("Modifier_Entity_Code") + ")", null};
                }
                modifier.put("TNO", String.valueOf(modifiers.size() + 1));
                modifier.put("QTY", num(m.get("QTY")));
                modifierAdd += num(modifier.get("Add_Price")) * num(m.get("QTY"));
                modifiers.add(modifier);
            }
            List<Map<String, Object>> members = new ArrayList<>();
            double setAdd = 0;
            List<Object> oldMembers = known ? list(old.get(str(in.get("SNO"))).get("SetMenu")).stream().map(m -> m.get("SNO")).toList() : List.of();
            for (Map<String, Object> s : list(in.get("SetMenu"))) {
                String memberCode = str(s.get("ITEM_CODE"));
                Double add = setAddPrice(code, str(s.get("SetItem_Level")), memberCode);
                if (add == null) {
                    return new Object[] {3, "세트 구성이 아닙니다. (" + code + "/" + memberCode + ")", null};
                }
                Map<String, Object> member = new LinkedHashMap<>();
                member.put("SNO", oldMembers.contains(str(s.get("SNO"))) ? str(s.get("SNO")) : String.valueOf(++sno));
                member.put("ITEM_CODE", memberCode);
                member.put("ItemType", "S");
                member.put("SetItem_SNO", line.get("SNO"));
                member.put("SetItem_Level", str(s.get("SetItem_Level")));
                member.put("QTY", (int) num(s.get("QTY")));
                member.put("Price", add);
                setAdd += add * num(s.get("QTY"));
                members.add(member);
            }
            line.put("SetItem_Add_Price", setAdd);
            line.put("Modifier_Add_Price", modifierAdd);
            line.put("Amt", num(item.get("PRICE")) + modifierAdd + setAdd);
            line.put("Modifier", modifiers);
            line.put("SetMenu", members);
            line.put("IsEdit", "0");
            lines.add(line);
        }
        if (lines.isEmpty()) {
            orders.remove(tabCode);
            return new Object[] {0, current == null ? "" : "주문이 취소되었습니다.", 0};
        }
        Map<String, Object> order = current != null ? current : new LinkedHashMap<>();
        if (current == null) {
            String today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
            lastHno = today.equals(businessDate) ? lastHno + 1 : 1;
            businessDate = today;
            order.put("HDate", today);
            order.put("HNO", String.format("%04d", lastHno));
            order.put("CustomerCnt", (int) num(posted.get("CustomerCnt")));
        }
        order.put("POS_CODE", pos);
        order.put("Items", lines);
        orders.put(tabCode, order);
        return new Object[] {0, "", Integer.parseInt(str(order.get("HNO")))};
    }

    /** A modifier line from the item's template, or null when the template does not offer it. */
    private Map<String, Object> modifier(String tpl, String group, String entity) {
        for (Map<String, Object> price : tables.get("MODIFIERTPL_ADDPRICE")) {
            if (tpl.equals(price.get("TPL_CODE")) && group.equals(price.get("MODIFIER_GRP_CODE")) && entity.equals(price.get("MODIFIER_ENTITY_CODE"))) {
                Map<String, Object> modifier = new LinkedHashMap<>();
                modifier.put("Name", find("MODIFIER_ENTITY", "MODIFIER_ENTITY_CODE", entity, "NAME"));
                modifier.put("Modifier_Grp_Code", group);
                modifier.put("Modifier_Grp_Name", find("MODIFIER_GRP", "MODIFIER_GRP_CODE", group, "NAME"));
                modifier.put("Modifier_Entity_Code", entity);
                modifier.put("Add_Section", price.get("ADD_SECTION"));
                modifier.put("Add_Price", num(price.get("ADD_PRICE")));
                return modifier;
            }
        }
        return null;
    }

    private Double setAddPrice(String setCode, String level, String member) {
        for (Map<String, Object> price : tables.get("SETITEM_ADDPRICE")) {
            if (setCode.equals(price.get("ITEM_CODE")) && level.equals(str(price.get("SETLEVEL"))) && member.equals(price.get("SUBITEM_CODE"))) {
                return num(price.get("ADD_PRICE"));
            }
        }
        return null;
    }

    private String find(String table, String keyColumn, String key, String column) {
        for (Map<String, Object> row : tables.get(table)) {
            if (key.equals(row.get(keyColumn))) {
                return str(row.get(column));
            }
        }
        return "";
    }

    /** An item's name in the requested language ("KOR", "ENG", "JAP"), from the LANGUAGE_ETC rows. */
    private String name(String itemCode, String lang) {
        for (Map<String, Object> row : tables.get("LANGUAGE_ETC")) {
            if ("ITEM".equals(row.get("TAB_NAME")) && itemCode.equals(row.get("GCODE")) && "0".equals(row.get("SNO"))
                    && blankToNull(row.get(lang)) != null) {
                return str(row.get(lang));
            }
        }
        return str(items.get(itemCode).get("NAME0"));
    }

    /** A table as the TableOrder model reads it: its open order with names and totals, or an empty order. */
    private Map<String, Object> view(String tabCode, String lang) {
        Map<String, Object> order = orders.get(tabCode);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("HDate", order == null ? "" : order.get("HDate"));
        out.put("HNO", order == null ? "" : order.get("HNO"));
        out.put("POS_CODE", order == null ? "" : order.get("POS_CODE"));
        out.put("Tab_Code", tabCode);
        out.put("TableName", tabs.get(tabCode).get("NAME"));
        out.put("CustomerCnt", order == null ? 0 : order.get("CustomerCnt"));
        double total = 0;
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map<String, Object> line : order == null ? List.<Map<String, Object>>of() : list(order.get("Items"))) {
            Map<String, Object> copy = new LinkedHashMap<>(line);
            copy.put("Name0", name(str(line.get("ITEM_CODE")), lang));
            List<Map<String, Object>> members = new ArrayList<>();
            for (Map<String, Object> member : list(line.get("SetMenu"))) {
                Map<String, Object> m = new LinkedHashMap<>(member);
                m.put("Name0", name(str(member.get("ITEM_CODE")), lang));
                members.add(m);
            }
            copy.put("SetMenu", members);
            total += num(line.get("Amt")) * num(line.get("QTY"));
            lines.add(copy);
        }
        double tax = Math.round(total / 11);
        out.put("TotalPaymentValue", total);
        out.put("AMT", total - tax);
        out.put("Tax", tax);
        if (!lines.isEmpty()) {
            out.put("Items", lines);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object value) {
        return value instanceof List ? (List<Map<String, Object>>) value : List.of();
    }
}

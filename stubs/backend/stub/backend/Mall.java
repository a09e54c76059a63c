// Backend stand-in for the app's tests and hand runs: the endpoints of app/api and the state they work on,
// in memory, loaded from seed.json. Handlers return the envelope's data, or an Env when msg carries a value;
// they throw Fail for an answer with code 1 and Unauthorized for HTTP 401.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.InputStreamReader;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stub.backend.Data.CartLine;
import stub.backend.Data.Category;
import stub.backend.Data.Order;
import stub.backend.Data.OrderItem;
import stub.backend.Data.Product;
import stub.backend.Data.Spec;
import stub.backend.Data.StoreInfo;
import stub.backend.Data.User;

final class Mall {
    static final long CODE_TTL_MS = 5 * 60_000, PAY_TTL_MS = 30 * 60_000;
    static final int LATEST_VERSION = 2;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter ORDER_NO = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    interface Handler {
        Object handle(Req r);
    }

    static final class Env {
        final int code;
        final String msg;
        final Object data;

        Env(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    static final class Unauthorized extends RuntimeException {
    }

    private record Code(String code, long expires) {
    }

    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private final String base;
    private final SecureRandom random = new SecureRandom();
    private final List<Category> categories;
    private final Map<Long, Product> products = new LinkedHashMap<>();
    private final Map<Long, Product> productOfSpec = new HashMap<>();
    private final List<Data.Carousel> carousel;
    private final List<User> users;
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private long nextId = 1000;

    Mall(String base) {
        this.base = base;
        Gson seedGson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.STATIC).create();
        Data.Seed seed = seedGson.fromJson(new InputStreamReader(
                MallServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8), Data.Seed.class);
        categories = seed.categories;
        for (Category top : categories) {
            top.depth = 1;
            for (Category child : top.childList) {
                child.depth = 2;
                child.parentId = top.keyId;
            }
        }
        for (Product p : seed.products) {
            p.imgUrl = abs(p.imgUrl);
            p.imgList.replaceAll(this::abs);
            products.put(p.productId, p);
            for (Spec s : p.priceList) productOfSpec.put(s.priceId, p);
        }
        carousel = seed.carousel;
        carousel.forEach(c -> c.url = abs(c.url));
        users = seed.users;
        long now = System.currentTimeMillis();
        for (User u : users) {
            for (StoreInfo s : u.stores) {
                s.userId = u.userId;
                s.storeImg = abs(s.storeImg);
                s.imgUrl = abs(s.imgUrl);
            }
            for (Order o : u.orders) {
                o.id = nextId++;
                o.created = now - o.minutesAgo * 60_000L;
                o.createTime = time(o.created);
                o.expires = o.created + PAY_TTL_MS;
                o.expireTime = time(o.expires);
                if (o.orderStatus >= 1) o.payTime = time(o.created + 120_000);
                if (o.orderStatus >= 2) o.deliveryTime = time(o.created + 6 * 3600_000);
                if (o.orderStatus >= 3) o.completeTime = time(o.created + 24 * 3600_000);
                fillOrder(o, store(u, o.storeId), o.items);
            }
        }
        routes();
    }

    // ---- helpers ----

    private String abs(String url) {
        return url == null || url.startsWith("http") ? url : base + url;
    }

    private static String time(long millis) {
        return TIME.format(LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), java.time.ZoneId.systemDefault()));
    }

    private User user(Req r) {
        User u = r.token == null ? null : tokens.get(r.token);
        if (u == null) throw new Unauthorized();
        return u;
    }

    private Product product(long id) {
        Product p = products.get(id);
        if (p == null) throw new Fail("商品不存在");
        return p;
    }

    private static Spec spec(Product p, long priceId) {
        for (Spec s : p.priceList) if (s.priceId == priceId) return s;
        throw new Fail("商品规格不存在");
    }

    private static StoreInfo store(User u, long id) {
        for (StoreInfo s : u.stores) if (s.id == id) return s;
        throw new Fail("店铺不存在");
    }

    private Order order(User u, String orderNo) {
        expireOrders(u);
        for (Order o : u.orders) if (o.orderNo.equals(orderNo)) return o;
        throw new Fail("订单不存在");
    }

    /** An order not paid before its expireTime is cancelled. */
    private static void expireOrders(User u) {
        long now = System.currentTimeMillis();
        for (Order o : u.orders) if (o.orderStatus == 0 && now > o.expires) o.orderStatus = -1;
    }

    private static Map<String, Object> page(List<?> all, Req r) {
        int num = Math.max(1, r.integer("pageNum", 1));
        int size = r.integer("pageSize", 10);
        if (size <= 0) size = 10;
        int from = Math.min((num - 1) * size, all.size()), to = Math.min(from + size, all.size());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", all.size());
        m.put("list", new ArrayList<>(all.subList(from, to)));
        m.put("pageNum", num);
        m.put("pageSize", size);
        m.put("pages", (all.size() + size - 1) / size);
        return m;
    }

    private List<Map<String, Object>> specs(Product p) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < p.priceList.size(); i++) {
            Spec s = p.priceList.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("productId", p.productId);
            m.put("priceId", s.priceId);
            m.put("unit", s.unit);
            m.put("productPrice", s.productPrice);
            m.put("productOriginPrice", s.productOriginPrice);
            m.put("isDefault", i == 0 ? 1 : 0);
            m.put("sort", i + 1);
            list.add(m);
        }
        return list;
    }

    private Map<String, Object> productView(Product p) {
        Spec d = p.priceList.get(0);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("productId", p.productId);
        m.put("productName", p.productName);
        m.put("productIntro", p.productIntro);
        m.put("imgUrl", p.imgUrl);
        m.put("unit", d.unit);
        m.put("productPrice", d.productPrice);
        m.put("productOriginPrice", d.productOriginPrice);
        m.put("stock", p.stock);
        m.put("saleNum", p.saleNum);
        m.put("priceList", specs(p));
        return m;
    }

    private List<Map<String, Object>> productViews(List<Long> ids) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Long id : ids) if (products.containsKey(id)) list.add(productView(products.get(id)));
        return list;
    }

    private Map<String, Object> cartView(CartLine line) {
        Product p = products.get(line.productId);
        List<Map<String, Object>> dto = new ArrayList<>();
        for (Map<String, Object> s : specs(p)) {
            Integer n = line.counts.get((Long) s.get("priceId"));
            if (n == null) continue;
            s.put("addNum", n);
            dto.add(s);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cartId", line.cartId);
        m.put("productId", p.productId);
        m.put("productName", p.productName);
        m.put("imgUrl", p.imgUrl);
        m.put("updateTime", line.updateTime);
        m.put("selectFlag", line.selectFlag);
        m.put("priceDTO", dto);
        return m;
    }

    private Map<String, Object> cartTotal(User u) {
        BigDecimal sum = BigDecimal.ZERO;
        int selected = 0;
        for (CartLine line : u.cart) {
            if (line.selectFlag != 1) continue;
            selected++;
            for (Map.Entry<Long, Integer> e : line.counts.entrySet())
                sum = sum.add(spec(products.get(line.productId), e.getKey()).productPrice.multiply(BigDecimal.valueOf(e.getValue())));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sum", sum);
        m.put("allSelected", selected == u.cart.size());
        m.put("selectNum", selected);
        return m;
    }

    private CartLine cartLine(User u, long productId) {
        for (CartLine line : u.cart) if (line.productId == productId) return line;
        CartLine line = new CartLine();
        line.cartId = nextId++;
        line.productId = productId;
        u.cart.add(line);
        return line;
    }

    /** Fills an order's items (from priceId and productNum), amount and receiver from its store. */
    private void fillOrder(Order o, StoreInfo s, List<OrderItem> items) {
        o.storeId = s.id;
        o.store = s;
        o.receiverName = s.contacts;
        o.receiverTel = s.storeTel;
        o.receiverAddress = s.storeAddress;
        o.amount = BigDecimal.ZERO;
        for (OrderItem it : items) {
            Product p = productOfSpec.get(it.priceId);
            Spec sp = spec(p, it.priceId);
            it.orderNo = o.orderNo;
            it.productId = p.productId;
            it.productName = p.productName;
            it.productImg = p.imgUrl;
            it.productUnit = sp.unit;
            it.productPrice = sp.productPrice;
            it.productAmount = sp.productPrice.multiply(BigDecimal.valueOf(it.productNum));
            o.amount = o.amount.add(it.productAmount);
        }
        o.items = items;
    }

    private Env newOrder(User u, long storeId, List<OrderItem> items) {
        StoreInfo s = store(u, storeId);
        if (s.storeStatus != 1) throw new Fail("店铺未通过审核，暂不能下单");
        if (items.isEmpty()) throw new Fail("请选择要购买的商品");
        Order o = new Order();
        o.id = nextId++;
        o.created = System.currentTimeMillis();
        o.orderNo = ORDER_NO.format(LocalDateTime.now()) + o.id;
        o.createTime = time(o.created);
        o.expires = o.created + PAY_TTL_MS;
        o.expireTime = time(o.expires);
        fillOrder(o, s, items);
        u.orders.add(o);
        return new Env(0, o.orderNo, o.orderNo);
    }

    private static OrderItem item(long priceId, int num) {
        OrderItem it = new OrderItem();
        it.priceId = priceId;
        it.productNum = num;
        return it;
    }

    private Map<String, Object> userInfo(User u, String token) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", String.valueOf(u.userId));
        m.put("phone", u.phone);
        m.put("nickName", u.nickName);
        m.put("avatar", u.avatar);
        m.put("gender", 0);
        m.put("userType", 1);
        m.put("token", token);
        return m;
    }

    private User byPhone(String phone) {
        for (User u : users) if (u.phone.equals(phone)) return u;
        return null;
    }

    private void checkCode(String phone, String code) {
        Code c = codes.get(phone);
        if (c == null || !c.code.equals(code)) throw new Fail("验证码错误");
        if (System.currentTimeMillis() > c.expires) throw new Fail("验证码已过期，请重新获取");
    }

    private static String notBlank(String value, String msg) {
        if (value == null || value.isBlank()) throw new Fail(msg);
        return value.trim();
    }

    void expireTokens() {
        tokens.clear();
    }

    String lastVerifyCode(String phone) {
        Code c = codes.get(phone);
        return c == null ? null : c.code;
    }

    /** Stores an uploaded file under /files/ and answers its URL. */
    private String saveFile(String prefix, Req.Part part) {
        if (part == null || part.bytes().length == 0) throw new Fail("请选择要上传的图片");
        String name = part.filename() == null ? "" : part.filename();
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
        String file = prefix + "-" + (nextId++) + ext;
        files.put(file, part.bytes());
        return base + "files/" + file;
    }

    private static final Env OK = new Env(0, "操作成功", null);

    private void on(String route, Handler h) {
        routes.put(route, h);
    }

    // ---- endpoints ----

    private void routes() {
        // UserApi
        on("POST /api/user/send/verifycode", r -> {
            String phone = r.need("phone");
            if (!phone.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(phone, new Code(code, System.currentTimeMillis() + CODE_TTL_MS));
            System.out.println("[MallServer] verify code for " + phone + ": " + code);
            return new Env(0, "验证码已发送", null);
        });
        on("POST /api/user/register/forward", r -> {
            if (byPhone(r.need("phone")) != null) throw new Fail("手机号已注册");
            checkCode(r.need("phone"), r.need("verifyCode"));
            return OK;
        });
        on("POST /api/user/register", r -> {
            String phone = r.need("phone");
            if (byPhone(phone) != null) throw new Fail("手机号已注册");
            checkCode(phone, r.need("verifyCode"));
            User u = new User();
            u.userId = nextId++;
            u.phone = phone;
            u.password = notBlank(r.get("password"), "密码不能为空");
            u.nickName = "用户" + phone.substring(phone.length() - 4);
            users.add(u);
            codes.remove(phone);
            return new Env(0, "注册成功", null);
        });
        on("POST /api/user/findpassword/forward", r -> {
            if (byPhone(r.need("phone")) == null) throw new Fail("手机号未注册");
            checkCode(r.need("phone"), r.need("verifyCode"));
            return OK;
        });
        on("POST /api/user/findpassword", r -> {
            User u = byPhone(r.need("phone"));
            if (u == null) throw new Fail("手机号未注册");
            checkCode(u.phone, r.need("verifyCode"));
            u.password = notBlank(r.get("password"), "密码不能为空");
            codes.remove(u.phone);
            return new Env(0, "密码已重置", null);
        });
        on("POST /api/user/login", r -> {
            User u = byPhone(r.need("phone"));
            if (u == null) throw new Fail("手机号未注册");
            if (!u.password.equals(r.get("password"))) throw new Fail("密码错误");
            String token = new java.math.BigInteger(128, random).toString(16);
            tokens.put(token, u);
            return userInfo(u, token);
        });
        on("POST /api/user/info", r -> userInfo(user(r), r.token));
        on("POST /api/user/logout", r -> {
            if (r.token != null) tokens.remove(r.token);
            return new Env(0, "已退出登录", null);
        });
        on("POST /api/user/update/nickname", r -> {
            user(r).nickName = notBlank(r.get("nickName"), "昵称不能为空");
            return OK;
        });
        on("POST /api/user/update/password", r -> {
            User u = user(r);
            if (!u.password.equals(r.get("oldPassword"))) throw new Fail("原密码错误");
            u.password = notBlank(r.get("newPassword"), "新密码不能为空");
            return OK;
        });
        on("POST /api/user/upload/avatar", r -> {
            User u = user(r);
            u.avatar = saveFile("avatar", r.part("file"));
            return new Env(0, u.avatar, u.avatar);
        });

        // ConfigApi
        on("GET /api/common/carousel", r -> carousel);
        on("GET /api/version/latest/", r -> {
            String[] parts = r.path.substring("/api/version/latest/".length()).split("/");
            int version;
            try {
                version = Integer.parseInt(parts[parts.length - 1]);
            } catch (NumberFormatException e) {
                throw new Fail("参数格式错误");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("hasLatestVersion", version < LATEST_VERSION);
            m.put("latestVersion", LATEST_VERSION);
            if (version < LATEST_VERSION) m.put("downloadUrl", base + "download/mall-" + LATEST_VERSION + ".apk");
            return m;
        });

        // ProductApi
        on("GET /api/product/classify/list", r -> categories);
        on("GET /api/product/product/list", r -> {
            long classifyId = r.lng("classifyId");
            List<Long> ids = new ArrayList<>();
            for (Category top : categories) {
                if (top.keyId == classifyId) for (Category c : top.childList) ids.add(c.keyId);
            }
            ids.add(classifyId);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Product p : products.values()) if (ids.contains(p.classifyId)) list.add(productView(p));
            return page(list, r);
        });
        on("GET /api/product/product/search", r -> {
            String q = r.get("searchValue") == null ? "" : r.get("searchValue").trim().toLowerCase();
            int type = r.integer("sortType", 1);
            Comparator<Product> order = type == 2 ? Comparator.comparingInt(p -> p.saleNum)
                    : type == 3 ? Comparator.comparing(p -> p.priceList.get(0).productPrice)
                    : Comparator.comparingInt(p -> p.recommend);
            if (r.integer("sortDirect", 2) == 2) order = order.reversed();
            List<Map<String, Object>> list = new ArrayList<>();
            products.values().stream()
                    .filter(p -> (p.productName + " " + p.productIntro).toLowerCase().contains(q))
                    .sorted(order.thenComparingLong(p -> p.productId))
                    .forEach(p -> list.add(productView(p)));
            return page(list, r);
        });
        on("GET /api/product/product/detail", r -> {
            Product p = product(r.lng("productId"));
            User u = r.token == null ? null : tokens.get(r.token);
            Map<String, Object> m = productView(p);
            m.put("productSpec", p.productSpec);
            m.put("description", p.description);
            List<Map<String, Object>> imgs = new ArrayList<>();
            for (int i = 0; i < p.imgList.size(); i++) {
                imgs.add(Map.of("imgUrl", p.imgList.get(i), "productId", p.productId, "isMain", i == 0 ? 1 : 0, "sort", i + 1));
            }
            m.put("imgList", imgs);
            m.put("isFavorites", u != null && u.favorites.contains(p.productId));
            return m;
        });

        // FavoritesApi
        on("GET /api/product/favorites/list", r -> page(productViews(user(r).favorites), r));
        on("POST /api/product/favorites/add", r -> {
            User u = user(r);
            long id = product(r.lng("productId")).productId;
            u.favorites.remove(id);
            u.favorites.add(0, id);
            return new Env(0, "收藏成功", null);
        });
        on("POST /api/product/favorites/del", r -> {
            User u = user(r);
            for (String id : r.stringList()) u.favorites.remove(Long.valueOf(id));
            return new Env(0, "已取消收藏", null);
        });

        // BrowseApi
        on("GET /api/product/browse/list", r -> page(productViews(user(r).history), r));
        on("POST /api/product/browse/add", r -> {
            User u = user(r);
            long id = product(r.lng("productId")).productId;
            u.history.remove(id);
            u.history.add(0, id);
            return OK;
        });
        on("POST /api/product/browse/del", r -> {
            User u = user(r);
            for (String id : r.stringList()) u.history.remove(Long.valueOf(id));
            return OK;
        });

        // CartApi
        on("POST /api/product/cart/add", r -> {
            User u = user(r);
            Product p = product(r.lng("productId"));
            CartLine line = null;
            for (JsonElement e : r.json().getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                int n = o.has("addNum") ? o.get("addNum").getAsInt() : 0;
                long priceId = spec(p, o.get("priceId").getAsLong()).priceId;
                // A count of 0 sets that spec to 0: it leaves the line, and the line goes when none is left.
                if (n == 0) for (CartLine l : u.cart) if (l.productId == p.productId) l.counts.remove(priceId);
                if (n <= 0) continue;
                if (line == null) line = cartLine(u, p.productId);
                line.counts.put(priceId, n);
                line.updateTime = time(System.currentTimeMillis());
            }
            u.cart.removeIf(l -> l.productId == p.productId && l.counts.isEmpty());
            return new Env(0, "添加成功", null);
        });
        on("GET /api/product/cart/queryNoPage", r -> user(r).cart.stream().map(this::cartView).toList());
        on("GET /api/product/cart/queryCartForOrder",
                r -> user(r).cart.stream().filter(l -> l.selectFlag == 1).map(this::cartView).toList());
        on("POST /api/product/cart/updateStatus", r -> {
            User u = user(r);
            int flag = r.integer("selectFlag", 1);
            List<String> ids = r.stringList();
            for (CartLine line : u.cart) {
                if (ids.contains(String.valueOf(line.cartId))) line.selectFlag = flag;
            }
            return cartTotal(u);
        });
        on("POST /api/product/cart/updateAllStatus", r -> {
            User u = user(r);
            int flag = r.integer("selectFlag", 1);
            u.cart.forEach(l -> l.selectFlag = flag);
            return OK;
        });
        on("POST /api/product/cart/del", r -> {
            User u = user(r);
            List<String> ids = r.stringList();
            u.cart.removeIf(l -> ids.contains(String.valueOf(l.productId)) || ids.contains(String.valueOf(l.cartId)));
            return new Env(0, "删除成功", null);
        });
        on("POST /api/product/cart/cartByOrders", r -> {
            User u = user(r);
            for (OrderItem it : order(u, r.need("orderNo")).items) {
                CartLine line = cartLine(u, it.productId);
                line.counts.merge(it.priceId, it.productNum, Integer::sum);
                line.selectFlag = 1;
                line.updateTime = time(System.currentTimeMillis());
            }
            return new Env(0, "已加入购物车", null);
        });

        // OrderApi
        on("POST /api/order/orderList", r -> {
            User u = user(r);
            expireOrders(u);
            int status = r.integer("orderStatus", -999);
            List<Order> list = u.orders.stream()
                    .filter(o -> status == -999 || o.orderStatus == status)
                    .sorted(Comparator.comparingLong((Order o) -> o.created).thenComparingLong(o -> o.id).reversed())
                    .toList();
            return page(list, r);
        });
        on("POST /api/order/orderDetail", r -> order(user(r), r.need("orderNo")));
        on("GET /api/order/commit/check", r -> {
            user(r);
            return new Env(0, "操作成功", "订单提交后请在30分钟内完成支付，超时将自动取消");
        });
        on("POST /api/order/submit", r -> {
            User u = user(r);
            long storeId = r.lng("storeId");
            List<OrderItem> items = new ArrayList<>();
            List<CartLine> lines = u.cart.stream().filter(l -> l.selectFlag == 1).toList();
            for (CartLine line : lines) line.counts.forEach((priceId, n) -> items.add(item(priceId, n)));
            Env env = newOrder(u, storeId, items);
            u.cart.removeAll(lines);
            return env;
        });
        on("POST /api/order/submitDetailPage", r -> {
            User u = user(r);
            JsonObject body = r.json().getAsJsonObject();
            Product p = product(body.get("productId").getAsLong());
            List<OrderItem> items = new ArrayList<>();
            if (body.has("priceList")) {
                for (JsonElement e : body.getAsJsonArray("priceList")) {
                    JsonObject o = e.getAsJsonObject();
                    int n = o.has("addNum") && !o.get("addNum").isJsonNull() ? o.get("addNum").getAsInt() : 0;
                    long priceId = spec(p, o.get("priceId").getAsLong()).priceId;
                    if (n > 0) items.add(item(priceId, n));
                }
            }
            return newOrder(u, body.get("storeId").getAsLong(), items);
        });
        on("POST /api/order/cancelOrder", r -> {
            Order o = order(user(r), r.need("orderNo"));
            if (o.orderStatus != 0 && o.orderStatus != 1 && o.orderStatus != 4) throw new Fail("该订单已不能取消");
            o.orderStatus = -1;
            return new Env(0, "订单已取消", null);
        });
        on("POST /api/order/confirmReceipt", r -> {
            Order o = order(user(r), r.need("orderNo"));
            if (o.orderStatus != 2) throw new Fail("订单当前状态不能确认收货");
            o.orderStatus = 3;
            o.completeTime = time(System.currentTimeMillis());
            return new Env(0, "已确认收货", null);
        });
        on("POST /api/order/deleteOrder", r -> {
            User u = user(r);
            Order o = order(u, r.need("orderNo"));
            if (o.orderStatus != 3 && o.orderStatus != -1) throw new Fail("只能删除已完成或已取消的订单");
            u.orders.remove(o);
            return new Env(0, "删除成功", null);
        });
        on("POST /api/order/paymentMethod", r -> {
            Order o = order(user(r), r.need("orderNo"));
            if (o.orderStatus != 0) throw new Fail("订单不是待付款状态");
            int payType = r.integer("payType", -1);
            String nonce = new java.math.BigInteger(64, random).toString(16);
            String data;
            if (payType == 0) {
                String biz = "{\"out_trade_no\":\"" + o.orderNo + "\",\"total_amount\":\"" + o.amount
                        + "\",\"subject\":\"订单" + o.orderNo + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
                // sign holds a random hex value, not the RSA2 signature over the other parameters
                // that a real Alipay app-pay order string carries.
                data = "app_id=2021000000000000&biz_content=" + Req.encode(biz)
                        + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                        + Req.encode(time(System.currentTimeMillis())) + "&version=1.0&sign=" + nonce;
            } else if (payType == 1) {
                Map<String, String> wx = new LinkedHashMap<>();
                wx.put("appid", "wx0000000000000000");
                wx.put("partnerid", "1900000109");
                wx.put("prepayid", "wx" + o.orderNo + nonce);
                wx.put("package", "Sign=WXPay");
                wx.put("noncestr", nonce);
                wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // sign is a random hex value, not a signature computed over the other fields as in
                // real WeChat Pay app payment parameters.
                wx.put("sign", Long.toHexString(random.nextLong()).toUpperCase());
                data = new GsonBuilder().disableHtmlEscaping().create().toJson(wx);
            } else {
                throw new Fail("不支持的支付方式");
            }
            o.payType = String.valueOf(payType);
            return new Env(0, "操作成功", data);
        });

        // StoreApi
        on("GET /api/store/list", r -> user(r).stores);
        on("POST /api/store/add", r -> {
            User u = user(r);
            StoreInfo s = new StoreInfo();
            s.storeName = notBlank(r.get("storeName"), "请填写店铺名称");
            s.storeImg = notBlank(r.get("storeImg"), "请上传店铺照片");
            s.storeTel = notBlank(r.get("storeTel"), "请填写店铺电话");
            s.contacts = notBlank(r.get("contacts"), "请填写联系人");
            s.storeAddress = notBlank(r.get("storeAddress"), "请填写店铺地址");
            s.imgUrl = notBlank(r.get("imgUrl"), "请上传营业执照");
            s.id = nextId++;
            s.userId = u.userId;
            s.storeStatus = 0;
            u.stores.add(s);
            return new Env(0, "提交成功，请等待审核", null);
        });
        on("POST /api/store/updateStore", r -> {
            StoreInfo s = store(user(r), r.lng("id"));
            if (r.get("storeName") != null) s.storeName = notBlank(r.get("storeName"), "请填写店铺名称");
            if (r.get("storeImg") != null) s.storeImg = notBlank(r.get("storeImg"), "请上传店铺照片");
            if (r.get("storeTel") != null) s.storeTel = notBlank(r.get("storeTel"), "请填写店铺电话");
            if (r.get("contacts") != null) s.contacts = notBlank(r.get("contacts"), "请填写联系人");
            if (r.get("storeAddress") != null) s.storeAddress = notBlank(r.get("storeAddress"), "请填写店铺地址");
            if (r.get("imgUrl") != null) s.imgUrl = notBlank(r.get("imgUrl"), "请上传营业执照");
            return new Env(0, "修改成功", null);
        });
        on("POST /api/store/upload/img", r -> {
            user(r);
            String url = saveFile("store", r.part("file"));
            return new Env(0, url, url);
        });
    }
}

// Stand-in for the app's server (which can't be had): the api/<group>/<method> calls, computed on the Store.
package stubserver;

import stubserver.Store.*;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;

import static stubserver.Store.filter;
import static stubserver.Store.find;

/** The API methods. Each handler reads the request, checks it against the state and returns the "data" value. */
final class Api {

    /** A refused call: the code and Chinese message go back to the app. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    interface Handler { Object run(Req q); }

    /** One call: its form/query parameters and the user its token names (null if none). */
    static final class Req {
        final Map<String, String> p;
        final User user;
        Req(Map<String, String> p, User user) { this.p = p; this.user = user; }
        String raw(String n) { String v = p.get(n); return v == null ? "" : v; }
        String s(String n) { return raw(n).trim(); }
        int i(String n) { return (int) number(n, true); }
        double d(String n) { return number(n, false); }
        private double number(String n, boolean integer) {
            String v = s(n);
            try { return v.isEmpty() ? 0 : integer ? Integer.parseInt(v) : Double.parseDouble(v); }
            catch (NumberFormatException e) { throw new Fail(400, "参数错误：" + n); }
        }
        int uid() { return user.id; }
    }

    private final Store st;
    private final Map<String, Handler> open = new HashMap<>();
    private final Map<String, Handler> login = new HashMap<>();
    private final Set<String> praised = new HashSet<>();
    private final SecureRandom random = new SecureRandom();

    private static Fail fail(String msg) { return new Fail(400, msg); }

    /** Runs api/<route>; returns the response envelope {code, msg, data}. */
    Map<String, Object> call(String route, Map<String, String> params, String token) {
        Integer id = token == null ? null : st.tokens.get(token);
        User u = id == null ? null : st.user(id);
        Handler h = open.get(route);
        if (h == null && (h = login.get(route)) != null && u == null) return envelope(401, "请先登录", null);
        if (h == null) return envelope(404, "接口不存在：" + route, null);
        try {
            return envelope(200, "操作成功", h.run(new Req(params, u)));
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null);
        }
    }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    // ---------------------------------------------------------------- shared helpers

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static double round2(double v) { return Math.round(v * 100) / 100.0; }

    private static <T> List<T> slice(List<T> all, int current, int size) {
        if (current < 1) current = 1;
        if (size <= 0) size = 15;
        int from = Math.min(all.size(), (current - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** PageBean{records, total}. */
    private static Map<String, Object> page(List<?> all, int current, int size) {
        return map("records", slice(all, current, size), "total", all.size());
    }

    private static <T> List<T> newestFirst(List<T> list) {
        List<T> out = new ArrayList<>(list);
        Collections.reverse(out);
        return out;
    }

    private static String time(long ms) { return ms == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }

    private String code() { return String.format("%06d", random.nextInt(1_000_000)); }

    /** Sends the code to the phone and not to the app; here the SMS is printed on the server's console. */
    private static String sms(String phone, String code) {
        System.out.println("SMS to " + phone + ": 验证码 " + code);
        return code;
    }

    private double conf(String key) { return Double.parseDouble(st.config.getOrDefault(key, "0")); }

    private User byPhone(String phone) { return find(st.users, u -> phone.equals(u.phone)); }

    private Goods goodsOr(int id) {
        Goods g = st.goods(id);
        if (g == null) throw fail("商品不存在");
        return g;
    }

    private Size sizeOr(Goods g, int sizeId) {
        Size s = Store.size(g, sizeId);
        if (s == null) throw fail("规格不存在");
        return s;
    }

    /** tree.SizeBean */
    private static Map<String, Object> sizeBean(Size s, double price, int stock) {
        return map("id", s.id, "sizeName", s.sizeName, "treeTotalNum", s.treeTotalNum, "price", price, "stock", stock, "count", 1);
    }

    /** tree.GoodsSizeBean (price and stock may differ from the size's own, e.g. for a market listing). */
    private static Map<String, Object> goodsSize(Size s, double price, int stock) {
        List<Object> months = new ArrayList<>();
        for (String m : s.months) months.add(map("mouthName", m));
        return map("id", s.id, "type", 0, "stock", stock, "count", 1, "price", price, "sizeName", s.sizeName,
                "goodsSize", sizeBean(s, price, stock), "treeMouth", months);
    }

    private static Map<String, Object> goodsSize(Size s) { return goodsSize(s, s.price, s.stock); }

    private static List<Object> allSizes(Goods g) {
        List<Object> l = new ArrayList<>();
        for (Size s : g.sizes) l.add(goodsSize(s));
        return l;
    }

    private boolean collected(User u, int goodsId) {
        return u != null && st.collects.getOrDefault(u.id, Collections.emptyList()).contains(goodsId);
    }

    /** tree.GoodsInfoBean */
    private Map<String, Object> goodsInfo(Goods g, List<Object> sizes, User u) {
        return map("shopGoods", g, "goodsSize", sizes, "treeArea", st.area(g.areaId), "isCollect", collected(u, g.id) ? 1 : 0);
    }

    private Map<String, Object> userInfo(User u) {
        int n = filter(st.userCoupons, c -> c.userId == u.id && c.status == 0).size();
        return map("user", u, "couponNum", n);
    }

    private Map<String, Object> auth(User u) {
        String token = UUID.randomUUID().toString();
        st.tokens.put(token, u.id);
        return map("token", token, "user", userInfo(u));
    }

    void bill(int userId, int type, double money, String title) {
        Store.Bill b = new Store.Bill();
        b.id = st.next("bill"); b.userId = userId; b.type = type; b.money = round2(money); b.title = title;
        b.createTime = System.currentTimeMillis();
        st.bills.add(b);
    }

    private User newUser(String phone, String password, int inviterId) {
        User u = new User();
        u.id = st.next("user");
        u.phone = phone;
        u.password = password;
        u.nickName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        u.headImg = "img/head.png";
        u.createTime = System.currentTimeMillis();
        u.integralAccount = conf("registerScore");
        st.users.add(u);
        note(u.id, "注册成功", "欢迎加入，祝您购物愉快");
        if (u.integralAccount > 0) bill(u.id, 2, u.integralAccount, "注册赠送积分");
        User inviter = st.user(inviterId);
        if (inviter != null) {
            u.inviterId = inviter.id;
            inviter.account = round2(inviter.account + conf("inviteReward"));
            bill(inviter.id, 1, conf("inviteReward"), "邀请好友奖励");
            note(inviter.id, "邀请奖励", "好友" + u.nickName + "注册成功，奖励" + conf("inviteReward") + "元");
        }
        return u;
    }

    private Order orderOf(Req q, String param) {
        int id = q.i(param);
        Order o = find(st.orders, x -> x.id == id && x.userId == q.uid());
        if (o == null) throw fail("订单不存在");
        return o;
    }

    private Order unpaidOrder(Req q) {
        Order o = orderOf(q, "orderId");
        if (o.status != 0) throw fail("订单已支付");
        return o;
    }

    private SaleFruit saleOf(Line l) { return find(st.saleFruits, f -> f.id == l.saleFruitId); }

    private Holding holdingOf(Req q, int id) {
        Holding h = find(st.holdings, x -> x.id == id && x.userId == q.uid());
        if (h == null) throw fail("果实不存在");
        return h;
    }

    private Address addressOf(Req q, int id) {
        Address a = find(st.addresses, x -> x.id == id && x.userId == q.uid());
        if (a == null) throw fail("地址不存在");
        return a;
    }

    /** frulttree.FruitBean */
    private Map<String, Object> fruitBean(Holding h) {
        return map("id", h.id, "fruitId", h.fruitId, "treeId", h.treeId, "userId", h.userId, "fruitNum", h.fruitNum,
                "publishTime", h.publishTime, "goods", st.goods(h.fruitId));
    }

    /** TreeBean row of the fruit market. */
    private Map<String, Object> saleRow(SaleFruit f) {
        Goods g = st.goods(f.goodsId);
        Size s = Store.size(g, f.sizeId);
        return map("goods", g, "goodsSize", Collections.singletonList(goodsSize(s, f.price, (int) f.num)), "saleFruit", f);
    }

    /** order.OrderListBean */
    private Map<String, Object> orderListBean(Order o) {
        List<Object> lines = new ArrayList<>();
        for (Line l : o.lines) {
            Goods g = st.goods(l.goodsId);
            Size s = Store.size(g, l.sizeId);
            lines.add(map("id", l.id, "goods", g, "num", l.num, "goodsPrice", l.goodsPrice, "goodsSize", sizeBean(s, s.price, s.stock)));
        }
        return map("id", o.id, "orderNum", o.orderNum, "payTime", time(o.payTime), "payType", o.payType, "realPay", o.realPay,
                "status", o.status, "goodsList", lines);
    }

    private Order newOrder(int userId, double realPay, boolean recharge) {
        Order o = new Order();
        o.id = st.next("order");
        o.userId = userId;
        o.recharge = recharge;
        o.realPay = round2(realPay);
        o.createTime = System.currentTimeMillis();
        o.orderNum = (recharge ? "CZ" : "DD") + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(o.createTime))
                + String.format("%04d", o.id);
        st.orders.add(o);
        return o;
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- routes

    Api(Store st) {
        this.st = st;
        user();
        my();
        tree();
        cartAndFruit();
        money();
        orderAddressForum();
    }

    private void user() {
        open.put("user/registerCode", q -> {
            String phone = q.s("phone");
            if (phone.isEmpty()) throw fail("手机号不能为空");
            if (byPhone(phone) != null) throw fail("该手机号已注册");
            st.registerCodes.put(phone, sms(phone, code()));
            return null;
        });
        open.put("user/register", q -> {
            String phone = q.s("username");
            if (phone.isEmpty()) throw fail("用户名不能为空");
            if (q.s("code").isEmpty() || !q.s("code").equals(st.registerCodes.get(phone))) throw fail("验证码错误");
            if (byPhone(phone) != null) throw fail("该手机号已注册");
            if (q.raw("password").length() < 6) throw fail("密码长度至少为6位");
            st.registerCodes.remove(phone);
            return newUser(phone, q.raw("password"), q.i("inviteById")).id;
        });
        open.put("user/login", q -> {
            User u = byPhone(q.s("username"));
            if (u == null) throw fail("用户不存在");
            if (u.password == null || !u.password.equals(q.raw("password"))) throw fail("密码错误");
            return auth(u);
        });
        open.put("user/loginCode", q -> {
            String phone = q.s("phone");
            if (phone.isEmpty()) throw fail("手机号不能为空");
            st.loginCodes.put(phone, sms(phone, code()));
            return null;
        });
        open.put("user/loginPhone", q -> {
            String phone = q.s("phone");
            if (phone.isEmpty() || q.s("code").isEmpty() || !q.s("code").equals(st.loginCodes.get(phone))) throw fail("验证码错误");
            st.loginCodes.remove(phone);
            User u = byPhone(phone);
            return auth(u != null ? u : newUser(phone, null, 0));
        });
        login.put("user/getUserInfo", q -> userInfo(q.user));
        login.put("user/editUser", q -> {
            String sex = q.s("sex");
            if (!sex.isEmpty() && !sex.equals("0") && !sex.equals("1")) throw fail("性别参数错误");
            if (!q.s("nickName").isEmpty()) q.user.nickName = q.s("nickName");
            if (!q.s("headImg").isEmpty()) q.user.headImg = q.s("headImg");
            if (!sex.isEmpty()) q.user.gender = Integer.parseInt(sex);
            return userInfo(q.user);
        });
        login.put("user/feedBack", q -> {
            if (q.s("content").isEmpty()) throw fail("反馈内容不能为空");
            Store.Feedback f = new Store.Feedback();
            f.id = st.next("feedback"); f.userId = q.uid(); f.content = q.s("content"); f.createTime = System.currentTimeMillis();
            st.feedbacks.add(f);
            return f.id;
        });
        login.put("user/getUserInviteMoneyLog", q -> {
            int n = filter(st.users, u -> u.inviterId == q.uid()).size();
            return map("allUserNum", n, "allUserMoney", round2(n * conf("inviteReward")));
        });
        open.put("user/getServivePhone", q -> map("key", "servicePhone", "value", st.config.get("servicePhone")));
        open.put("user/getFreight", q -> map("key", "freight", "value", st.config.get("freight")));
        // Anonymous visitors browse freely: their footprint is simply not recorded (data false).
        open.put("user/addFoot", q -> {
            Goods g = goodsOr(q.i("id"));
            if (q.user == null) return false;
            st.foots.removeIf(f -> f.userId == q.uid() && f.goodsId == g.id);
            Store.Foot f = new Store.Foot();
            f.userId = q.uid(); f.goodsId = g.id; f.time = System.currentTimeMillis();
            st.foots.add(f);
            return true;
        });
        login.put("user/findUser", q -> {
            User u = byPhone(q.s("phone"));
            if (u == null) throw fail("用户不存在");
            return u;
        });
        login.put("user/billList", q ->
                page(newestFirst(filter(st.bills, b -> b.userId == q.uid() && (q.i("type") == 0 || b.type == q.i("type")))), q.i("current"), 15));
        login.put("user/footList", q -> goodsRows(newestFirst(filter(st.foots, f -> f.userId == q.uid())), f -> f.goodsId, q.i("current")));
        login.put("user/collectList", q -> goodsRows(newestFirst(st.collects.getOrDefault(q.uid(), Collections.emptyList())), id -> id, q.i("current")));
    }

    /** A page of TreeBean rows {goods, goodsSize} for goods ids taken from the items. */
    private <T> Map<String, Object> goodsRows(List<T> items, java.util.function.ToIntFunction<T> goodsId, int current) {
        List<Object> rows = new ArrayList<>();
        for (T t : items) {
            Goods g = st.goods(goodsId.applyAsInt(t));
            rows.add(map("goods", g, "goodsSize", allSizes(g)));
        }
        return page(rows, current, 15);
    }

    /** Passwords and messages of the My screens. */
    private void my() {
        login.put("user/changePassword", q -> {
            if (!q.raw("oldPassword").equals(q.user.password)) throw fail("原密码错误");
            return password(q.user, q.raw("password"));
        });
        open.put("user/resetPassword", q -> {
            User u = byPhone(q.s("phone"));
            if (u == null) throw fail("用户不存在");
            if (q.s("code").isEmpty() || !q.s("code").equals(st.loginCodes.get(u.phone))) throw fail("验证码错误");
            int id = password(u, q.raw("password"));
            st.loginCodes.remove(u.phone);
            return id;
        });
        login.put("user/messageList", q -> page(newestFirst(filter(st.msgs, m -> m.userId == q.uid())), q.i("current"), 15));
    }

    private int password(User u, String password) {
        if (password.length() < 6) throw fail("密码长度至少为6位");
        u.password = password;
        note(u.id, "密码已修改", "您的登录密码已修改");
        return u.id;
    }

    private void note(int userId, String title, String content) {
        Store.Msg m = new Store.Msg();
        m.id = st.next("msg"); m.userId = userId; m.title = title; m.content = content; m.createTime = System.currentTimeMillis();
        st.msgs.add(m);
    }

    private void tree() {
        open.put("tree/findShopByTypeId", q -> {
            String name = q.s("name");
            int type = q.i("type"), rank = q.i("rank");
            List<Goods> list = name.isEmpty() ? filter(st.goods, g -> g.type == type) : filter(st.goods, g -> g.goodsName.contains(name));
            Store.GoodsType category = rank >= 100 ? find(st.goodsTypes, t -> t.rank == rank) : null;
            if (category != null) list = filter(list, g -> g.typeId == category.id);
            if (rank == 1) list.sort(Comparator.comparingInt((Goods g) -> g.sales).reversed());
            else if (rank == 2) list.sort(Comparator.comparingDouble((Goods g) -> g.goodsPrice));
            else if (rank == 3) list.sort(Comparator.comparingDouble((Goods g) -> g.goodsPrice).reversed());
            else list.sort(Comparator.comparingDouble((Goods g) -> -(g.sales + g.isOrganic * 100)).thenComparingInt(g -> g.id));
            List<Object> rows = new ArrayList<>();
            for (Goods g : slice(list, q.i("current"), q.i("size"))) rows.add(map("goods", g, "goodsSize", allSizes(g)));
            return rows;
        });
        open.put("tree/getSaleFrultList", q -> {
            List<Object> rows = new ArrayList<>();
            for (SaleFruit f : slice(newestFirst(filter(st.saleFruits, f -> f.num > 0)), q.i("current"), 15)) rows.add(saleRow(f));
            return rows;
        });
        open.put("tree/findGoodsInfoById", q -> {
            Goods g = goodsOr(q.i("id"));
            return goodsInfo(g, allSizes(g), q.user);
        });
        login.put("tree/collect", q -> {
            Goods g = goodsOr(q.i("id"));
            List<Integer> mine = st.collects.computeIfAbsent(q.uid(), k -> new ArrayList<>());
            if (mine.remove(Integer.valueOf(g.id))) return 0;
            mine.add(g.id);
            return 1;
        });
        open.put("tree/getSpecialGoodsInfo", q -> {
            Store.Special sp = find(st.specials, x -> x.id == q.i("id") && x.goodsId == q.i("goodsId") && x.sizeId == q.i("sizeId"));
            if (sp == null) throw fail("专享商品不存在");
            Goods g = goodsOr(sp.goodsId);
            return goodsInfo(g, Collections.singletonList(goodsSize(sizeOr(g, sp.sizeId))), q.user);
        });
        open.put("tree/getFruitInfo", q -> {
            SaleFruit f = find(st.saleFruits, x -> x.id == q.i("id") && x.goodsId == q.i("goodsId") && x.sizeId == q.i("sizeId"));
            if (f == null) throw fail("果实不存在");
            Goods g = goodsOr(f.goodsId);
            return map("goods", g, "goodsSize", goodsSize(sizeOr(g, f.sizeId), f.price, (int) f.num));
        });
        open.put("tree/getTreeAreaList", q -> st.areas);
        // My trees: the user's paid orders of claimable trees.
        login.put("tree/orderList", q -> {
            List<Object> rows = new ArrayList<>();
            for (Order o : newestFirst(filter(st.orders, o -> o.userId == q.uid() && o.status == 1 && !o.lines.isEmpty()
                    && st.goods(o.lines.get(0).goodsId).type == 2 && o.lines.get(0).saleFruitId == 0))) rows.add(orderListBean(o));
            return rows;
        });
        open.put("tree/evaluateList", q -> page(newestFirst(filter(st.evaluations, e -> e.goodsId == q.i("goodsId"))), q.i("current"), 15));
        open.put("home/findAllGoodsType", q -> {
            List<Store.GoodsType> l = new ArrayList<>(st.goodsTypes);
            l.sort(Comparator.comparingInt(t -> t.rank));
            return l;
        });
        open.put("home/findSpecialGoods", q -> {
            List<Object> l = new ArrayList<>();
            for (Store.Special sp : st.specials)
                l.add(map("id", sp.id, "goodsId", sp.goodsId, "sizeId", sp.sizeId, "isUp", sp.isUp, "goods", st.goods(sp.goodsId)));
            return l;
        });
    }

    private void cartAndFruit() {
        login.put("cart/addCart", q -> {
            Goods g = goodsOr(q.i("shopId"));
            Size s = sizeOr(g, q.i("sizeId"));
            int num = q.i("num");
            if (num < 1) throw fail("请选择数量");
            Cart c = find(st.carts, x -> x.userId == q.uid() && x.goodsId == g.id && x.sizeId == s.id);
            if ((c == null ? 0 : c.num) + num > s.stock) throw fail("库存不足");
            if (c == null) {
                c = new Cart();
                c.id = st.next("cart"); c.userId = q.uid(); c.goodsId = g.id; c.sizeId = s.id;
                st.carts.add(c);
            }
            c.num += num;
            return c.id;
        });
        login.put("cart/getCartList", q -> {
            List<Object> rows = new ArrayList<>();
            for (Cart c : filter(st.carts, x -> x.userId == q.uid())) {
                Goods g = st.goods(c.goodsId);
                rows.add(map("cartId", c.id, "goodsNum", c.num, "check", false, "goods", g,
                        "goodsSize", Collections.singletonList(goodsSize(Store.size(g, c.sizeId)))));
            }
            return map("goodsSizeVoList", rows);
        });
        login.put("cart/getCartEdit", q -> {
            Cart c = find(st.carts, x -> x.id == q.i("cartId") && x.userId == q.uid());
            if (c == null) throw fail("购物车商品不存在");
            int num = q.i("num");
            if (num < 0) throw fail("数量错误");
            if (num > Store.size(st.goods(c.goodsId), c.sizeId).stock) throw fail("库存不足");
            if (num == 0) st.carts.remove(c);
            c.num = num;
            return num;
        });
        login.put("cart/delMore", q -> {
            Set<Integer> ids = new HashSet<>();
            for (String s : q.s("ids").split(",")) {
                if (s.trim().isEmpty()) continue;
                try { ids.add(Integer.parseInt(s.trim())); } catch (NumberFormatException e) { throw fail("参数错误：ids"); }
            }
            if (ids.isEmpty()) throw fail("请选择商品");
            int before = st.carts.size();
            st.carts.removeIf(c -> c.userId == q.uid() && ids.contains(c.id));
            return before - st.carts.size();
        });

        login.put("fruit/getMyFruitPrint", q -> {
            List<Object> rows = new ArrayList<>();
            for (Holding h : newestFirst(filter(st.holdings, h -> h.userId == q.uid()))) rows.add(fruitBean(h));
            return page(rows, q.i("current"), 15);
        });
        login.put("fruit/getFruitInfo", q -> {
            Holding h = holdingOf(q, q.i("id"));
            return map("userFruitAccount", h,
                    "saleFruits", newestFirst(filter(st.saleFruits, f -> f.userId == q.uid() && f.goodsId == h.fruitId)),
                    "expressFruits", newestFirst(filter(st.expresses, e -> e.holdingId == h.id)));
        });
        login.put("fruit/zengFrendsFruit", q -> {
            Holding h = holdingOf(q, q.i("fruitId"));
            User to = st.user(q.i("userId"));
            double num = q.d("num");
            if (to == null) throw fail("用户不存在");
            if (to.id == q.uid()) throw fail("不能赠送给自己");
            if (num <= 0) throw fail("请输入数量");
            if (num > h.fruitNum + 1e-9) throw fail("果实数量不足");
            Holding t = find(st.holdings, x -> x.userId == to.id && x.fruitId == h.fruitId);
            if (t == null) {
                t = new Holding();
                t.id = st.next("holding"); t.userId = to.id; t.fruitId = h.fruitId; t.treeId = h.treeId;
                t.publishTime = System.currentTimeMillis();
                st.holdings.add(t);
            }
            h.fruitNum = round2(h.fruitNum - num);
            t.fruitNum = round2(t.fruitNum + num);
            return h.fruitNum;
        });
        login.put("fruit/sendFrendsFruit", q -> {
            Holding h = holdingOf(q, q.i("fruitId"));
            Address a = addressOf(q, q.i("addressId"));
            double num = q.d("num");
            if (num <= 0) throw fail("请输入数量");
            if (num > h.fruitNum + 1e-9) throw fail("果实数量不足");
            h.fruitNum = round2(h.fruitNum - num);
            Express e = new Express();
            e.id = st.next("express"); e.userId = q.uid(); e.holdingId = h.id; e.num = num; e.status = 0;
            e.address = a.provinceName + a.cityName + a.areaName + a.address + " " + a.name + " " + a.phone;
            e.createTime = System.currentTimeMillis();
            st.expresses.add(e);
            return e.id;
        });
        login.put("fruit/fruitCheck", q -> {
            Express e = find(st.expresses, x -> x.id == q.i("id") && x.userId == q.uid());
            if (e == null) throw fail("代寄记录不存在");
            int status = q.i("status");
            if (status != 0 && status != 2) throw fail("状态错误");
            e.status = status;
            return status;
        });
        // Lists part of a holding on the fruit market, at the size the tree was claimed with.
        login.put("fruit/saleFruit", q -> {
            Holding h = holdingOf(q, q.i("id"));
            double num = q.d("num"), price = round2(q.d("price"));
            if (num <= 0) throw fail("请输入挂售数量");
            if (price <= 0) throw fail("请输入挂售单价");
            if (num > h.fruitNum + 1e-9) throw fail("果实数量不足");
            Order o = find(st.orders, x -> x.id == h.treeId);
            SaleFruit f = new SaleFruit();
            f.id = st.next("sale"); f.goodsId = h.fruitId; f.sizeId = find(o.lines, l -> l.goodsId == h.fruitId).sizeId;
            f.userId = q.uid(); f.num = num; f.price = price; f.createTime = System.currentTimeMillis();
            st.saleFruits.add(f);
            h.fruitNum = round2(h.fruitNum - num);
            return f.id;
        });
    }

    private void money() {
        open.put("coupon/getCouponList", q -> page(filter(st.coupons, c -> c.status == 1 && c.score > 0), q.i("current"), 15));
        login.put("coupon/getCoupon", q -> {
            Coupon c = find(st.coupons, x -> x.id == q.i("couponId") && x.status == 1);
            if (c == null) throw fail("优惠券不存在");
            if (q.user.integralAccount < c.score) throw fail("积分不足");
            q.user.integralAccount -= c.score;
            UserCoupon uc = new UserCoupon();
            uc.id = st.next("userCoupon"); uc.userId = q.uid(); uc.couponId = c.id; uc.createTime = System.currentTimeMillis();
            st.userCoupons.add(uc);
            bill(q.uid(), 2, -c.score, "兑换" + c.couponName);
            return uc.id;
        });
        login.put("coupon/myCoupon", q -> {
            List<Object> rows = new ArrayList<>();
            for (UserCoupon uc : newestFirst(filter(st.userCoupons, x -> x.userId == q.uid()))) {
                Coupon c = find(st.coupons, x -> x.id == uc.couponId);
                rows.add(map("id", uc.id, "couponName", c.couponName, "money", c.money, "fullMoney", c.fullMoney, "score", c.score, "status", uc.status));
            }
            return page(rows, q.i("current"), 15);
        });

        login.put("bank/addBank", q -> {
            int type = q.i("type");
            if (type < 0 || type > 2) throw fail("账户类型错误");
            if (q.s("accountNo").isEmpty()) throw fail("请输入账号");
            if (q.s("bankName").isEmpty()) throw fail(type == 0 ? "请输入开户银行" : "请输入姓名");
            Bank b = new Bank();
            b.id = st.next("bank"); b.userId = q.uid(); b.type = type;
            b.accountNumber = q.s("accountNo"); b.bankName = q.s("bankName"); b.name = q.s("name");
            st.banks.add(b);
            return b.id;
        });
        // Newest first: the app takes the first record as the default account.
        login.put("bank/bank", q -> page(newestFirst(filter(st.banks, b -> b.userId == q.uid() && b.type == q.i("type"))), q.i("current"), q.i("size")));
        login.put("user/applyWithdraw", q -> {
            Bank b = find(st.banks, x -> x.id == q.i("bankId") && x.userId == q.uid());
            if (b == null) throw fail("请选择提现账户");
            double amount = round2(q.d("amount"));
            if (amount <= 0) throw fail("请输入提现金额");
            if (amount > q.user.account + 1e-9) throw fail("余额不足");
            q.user.account = round2(q.user.account - amount);
            Store.Withdraw w = new Store.Withdraw();
            w.id = st.next("withdraw"); w.userId = q.uid(); w.bankId = b.id; w.amount = amount; w.createTime = System.currentTimeMillis();
            st.withdraws.add(w);
            bill(q.uid(), 1, -amount, "提现");
            return w.id;
        });
        login.put("user/getExcharge", q -> {
            double money = round2(q.d("money"));
            if (money <= 0) throw fail("请输入充值金额");
            return String.valueOf(newOrder(q.uid(), money, true).id);
        });
        login.put("pay/alipaySign", q -> {
            Order o = unpaidOrder(q);
            // A real Alipay order string carries the app id, the order details and an RSA
            // signature; this one holds only the order id and amount, with no signature.
            return "orderId=" + o.id + "&amount=" + String.format("%.2f", o.realPay);
        });
        login.put("pay/wechatSign", q -> {
            Order o = unpaidOrder(q);
            Map<String, Object> req = map("appId", st.config.get("wechatAppId"), "partnerId", st.config.get("wechatPartnerId"),
                    "prepayId", "wx" + o.orderNum, "packageValue", "Sign=WXPay",
                    "nonceStr", UUID.randomUUID().toString().replace("-", ""),
                    "timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder sb = new StringBuilder();
            // WeChat Pay signs the key=value pairs sorted by name and ends with the merchant's API
            // key; this stub joins only the values, in insertion order, and uses the order number
            // as the key.
            for (Object v : req.values()) sb.append(v).append('&');
            req.put("sign", md5(sb + "key=" + o.orderNum));
            return StubServer.OUT.toJson(req);
        });
        // Balance payment (goods orders only): the one way an order gets paid here.
        login.put("pay/balancePay", q -> {
            Order o = unpaidOrder(q);
            if (o.recharge) throw fail("充值订单不能用余额支付");
            for (Line l : o.lines) if ((l.saleFruitId != 0 ? saleOf(l).num : Store.size(st.goods(l.goodsId), l.sizeId).stock) < l.num) throw fail("库存不足");
            if (o.realPay > q.user.account + 1e-9) throw fail("余额不足");
            q.user.account = round2(q.user.account - o.realPay);
            o.status = 1; o.payType = 2; o.payTime = System.currentTimeMillis();
            for (Line l : o.lines) {
                if (l.saleFruitId != 0) { // the seller is paid
                    SaleFruit f = saleOf(l);
                    f.num = round2(f.num - l.num);
                    User seller = st.user(f.userId);
                    if (seller != null) {
                        seller.account = round2(seller.account + l.goodsPrice * l.num);
                        bill(seller.id, 1, l.goodsPrice * l.num, "出售果实");
                    }
                    continue;
                }
                Goods g = st.goods(l.goodsId);
                Size s = Store.size(g, l.sizeId);
                s.stock -= l.num;
                g.sales += l.num;
                if (g.type == 2) {
                    Holding h = new Holding();
                    h.id = st.next("holding"); h.userId = q.uid(); h.fruitId = g.id; h.treeId = o.id;
                    h.fruitNum = round2(s.treeTotalNum * l.num); h.publishTime = o.payTime;
                    st.holdings.add(h);
                }
            }
            bill(q.uid(), 1, -o.realPay, "订单支付 " + o.orderNum);
            return String.valueOf(o.id);
        });
    }

    private void orderAddressForum() {
        login.put("order/getOrderInfo", q -> {
            Order o = orderOf(q, "orderId");
            return map("order", o, "address", find(st.addresses, a -> a.id == o.addressId));
        });
        login.put("order/applySale", q -> {
            Order o = orderOf(q, "orderId");
            if (o.recharge) throw fail("订单不存在");
            if (o.status != 1) throw fail("订单未支付");
            if (q.s("reasons").isEmpty() && q.s("des").isEmpty()) throw fail("请填写内容");
            if (find(st.afterSales, a -> a.orderId == o.id) != null) throw fail("该订单已申请售后");
            Store.AfterSale a = new Store.AfterSale();
            a.id = st.next("afterSale"); a.userId = q.uid(); a.orderId = o.id;
            a.reasons = q.s("reasons"); a.des = q.s("des"); a.photos = q.s("photos"); a.createTime = System.currentTimeMillis();
            st.afterSales.add(a);
            return a.id;
        });
        // Order creation: one goods size (goodsId, sizeId, num) or the user's cart rows (cartIds "1,2").
        login.put("order/addOrder", q -> {
            List<Line> lines = new ArrayList<>();
            List<Cart> fromCart = new ArrayList<>();
            if (!q.s("cartIds").isEmpty()) {
                for (String s : q.s("cartIds").split(",")) {
                    Cart c = find(st.carts, x -> x.userId == q.uid() && String.valueOf(x.id).equals(s.trim()));
                    if (c == null) throw fail("购物车商品不存在");
                    fromCart.add(c);
                }
            } else {
                Cart c = new Cart();
                c.goodsId = q.i("goodsId"); c.sizeId = q.i("sizeId"); c.num = q.i("num");
                fromCart.add(c);
            }
            // A fruit-market purchase: the listing's goods, size, price and quantity.
            SaleFruit sale = q.i("saleFruitId") == 0 ? null : find(st.saleFruits, x -> x.id == q.i("saleFruitId"));
            if (q.i("saleFruitId") != 0 && (sale == null || sale.userId == q.uid())) throw fail("果实不存在");
            double total = 0;
            boolean shipped = sale != null;
            for (Cart c : fromCart) {
                Goods g = goodsOr(sale != null ? sale.goodsId : c.goodsId);
                Size s = sizeOr(g, sale != null ? sale.sizeId : c.sizeId);
                double price = sale != null ? sale.price : s.price;
                if (c.num < 1) throw fail("请选择数量");
                if (c.num > (sale != null ? sale.num : s.stock)) throw fail("库存不足");
                Line l = new Line();
                l.id = st.next("line"); l.goodsId = g.id; l.sizeId = s.id; l.num = c.num; l.goodsPrice = price;
                if (sale != null) l.saleFruitId = sale.id;
                lines.add(l);
                total += price * c.num;
                shipped |= g.type == 1;
            }
            int addressId = q.i("addressId");
            if (addressId != 0) addressOf(q, addressId);
            else if (shipped) throw fail("请选择收货地址");
            if (shipped) total += conf("freight");
            UserCoupon uc = null;
            if (q.i("couponId") != 0) {
                uc = find(st.userCoupons, x -> x.id == q.i("couponId") && x.userId == q.uid() && x.status == 0);
                if (uc == null) throw fail("优惠券不可用");
                int cid = uc.couponId;
                Coupon c = find(st.coupons, x -> x.id == cid);
                if (total < c.fullMoney) throw fail("未达到优惠券使用金额");
                total -= c.money;
            }
            Order o = newOrder(q.uid(), Math.max(0, total), false);
            o.lines = lines;
            o.addressId = addressId;
            o.invoice = q.s("invoice"); o.remark = q.s("remark");
            if (uc != null) { uc.status = 1; o.userCouponId = uc.id; }
            st.carts.removeAll(filter(fromCart, c -> c.id != 0));
            return String.valueOf(o.id);
        });
        login.put("order/orderList", q -> {
            boolean all = q.s("status").isEmpty();
            List<Object> rows = new ArrayList<>();
            for (Order o : newestFirst(filter(st.orders, o -> o.userId == q.uid() && !o.recharge && (all || o.status == q.i("status")))))
                if (o.lines.get(0).saleFruitId != 0 || st.goods(o.lines.get(0).goodsId).type == 1) rows.add(orderListBean(o)); // goods, not claims
            return page(rows, q.i("current"), 15);
        });

        // The orders with an after-sale request.
        login.put("order/saleList", q -> {
            List<Object> rows = new ArrayList<>();
            for (Store.AfterSale a : newestFirst(filter(st.afterSales, a -> a.userId == q.uid())))
                rows.add(orderListBean(find(st.orders, o -> o.id == a.orderId)));
            return page(rows, q.i("current"), 15);
        });

        login.put("address/defaultAddress", q -> find(st.addresses, a -> a.userId == q.uid() && a.isDefault == 1));
        login.put("address/addressList", q -> newestFirst(filter(st.addresses, a -> a.userId == q.uid())));
        login.put("address/addAddress", q -> {
            for (String k : Arrays.asList("name", "phone", "provinceName", "cityName", "areaName", "address"))
                if (q.s(k).isEmpty()) throw fail("请填写完整的地址信息");
            Address a = new Address();
            a.id = st.next("address"); a.userId = q.uid();
            a.name = q.s("name"); a.phone = q.s("phone"); a.provinceName = q.s("provinceName"); a.cityName = q.s("cityName");
            a.areaName = q.s("areaName"); a.address = q.s("address");
            boolean first = find(st.addresses, x -> x.userId == q.uid()) == null;
            a.isDefault = first || q.i("isDefault") == 1 ? 1 : 0;
            if (a.isDefault == 1) for (Address x : st.addresses) if (x.userId == q.uid()) x.isDefault = 0;
            st.addresses.add(a);
            return a.id;
        });

        login.put("forum/addWish", q -> {
            if (q.s("content").isEmpty()) throw fail("请输入内容");
            int wishId = q.i("wishId"), replyTo = q.i("replyWishId");
            if (wishId != 0 && find(st.wishes, w -> w.id == wishId && w.wishId == 0) == null) throw fail("帖子不存在");
            if (replyTo != 0 && find(st.wishes, w -> w.id == replyTo && w.wishId == wishId) == null) throw fail("回复不存在");
            if (wishId == 0 && q.s("title").isEmpty()) throw fail("请输入标题");
            Wish w = new Wish();
            w.id = st.next("wish"); w.userId = q.uid(); w.nickName = q.user.nickName; w.wishId = wishId; w.replyWishId = replyTo;
            w.title = q.s("title"); w.imgs = q.s("imgs"); w.content = q.s("content"); w.type = q.s("type");
            w.createTime = System.currentTimeMillis();
            st.wishes.add(w);
            return w.id;
        });
        open.put("forum/wishList", q -> {
            List<Object> rows = new ArrayList<>();
            for (Wish w : newestFirst(filter(st.wishes, w -> w.wishId == 0)))
                rows.add(map("wish", w, "replyNum", filter(st.wishes, r -> r.wishId == w.id).size()));
            return page(rows, q.i("current"), 15);
        });
        open.put("forum/wishInfo", q -> {
            Wish w = find(st.wishes, x -> x.id == q.i("id") && x.wishId == 0);
            if (w == null) throw fail("帖子不存在");
            List<Object> rows = new ArrayList<>();
            for (Wish r : newestFirst(filter(st.wishes, r -> r.wishId == w.id))) {
                Wish to = find(st.wishes, x -> x.id == r.replyWishId);
                rows.add(map("id", r.id, "nickName", r.nickName, "content", r.content, "replyName", to == null ? "" : to.nickName));
            }
            Map<String, Object> m = page(rows, q.i("current"), 15);
            m.put("wish", w);
            m.put("isPraise", q.user != null && praised.contains(q.uid() + ":" + w.id) ? 1 : 0);
            return m;
        });
        login.put("forum/praise", q -> {
            Wish w = find(st.wishes, x -> x.id == q.i("id"));
            if (w == null) throw fail("帖子不存在");
            boolean undo = !praised.add(q.uid() + ":" + w.id);
            if (undo) praised.remove(q.uid() + ":" + w.id);
            w.praise += undo ? -1 : 1;
            return w.praise;
        });
    }
}

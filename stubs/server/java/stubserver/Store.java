// Stand-in for the app's server (which can't be had): the in-memory state, seeded from catalogue.json.
package stubserver;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;
import java.util.function.Predicate;

/** Everything the server knows. Field names of the classes are the JSON names the app reads. */
final class Store {

    /** Fields kept by the server but never sent to the app. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    @interface Hide {}

    static class User {
        int id; String nickName; int gender; String phone; String headImg; double integralAccount; double account;
        @Hide String password; @Hide int inviterId; @Hide long createTime;
    }
    static class Size { int id; String sizeName; double price; int stock; double treeTotalNum; List<String> months = new ArrayList<>(); }
    static class Goods {
        int id; int type; int typeId; String goodsName; double goodsPrice; String goodsLog; String goodsImg; String goodsDesc;
        String treeVarieties; String goodsInfoImg; String season; String packingMethod; String placeOfOrigin; String treeArea;
        int isOrganic; int sales;
        @Hide int areaId; @Hide List<Size> sizes = new ArrayList<>();
    }
    static class GoodsType { int id; String typeName; int rank; }
    static class Area { int id; String areaName; }
    static class Special { int id; int goodsId; int sizeId; int isUp; }
    static class Coupon { int id; String couponName; double money; double fullMoney; int score; int status; }
    static class UserCoupon { int id; int couponId; int status; long createTime; @Hide int userId; }
    static class Cart { int id; int userId; int goodsId; int sizeId; int num; }
    static class Bank { int id; int type; String accountNumber; String bankName; String name; @Hide int userId; }
    static class Address {
        int id; String name; String phone; String provinceName; String cityName; String areaName; String address; int isDefault;
        @Hide int userId;
    }
    static class Line { int id; int goodsId; int sizeId; int num; double goodsPrice; int saleFruitId; }
    /** status 0 unpaid, 1 paid; payType 0 alipay, 1 wechat, 2 balance. */
    static class Order {
        int id; String orderNum; double realPay; int payType; int status;
        @Hide int userId; @Hide boolean recharge; @Hide int addressId; @Hide int userCouponId; @Hide long createTime; @Hide long payTime;
        @Hide String invoice; @Hide String remark;
        @Hide List<Line> lines = new ArrayList<>();
    }
    /** A user's fruit holding: FruitBean / UserFruitAccount without the goods. fruitId = the tree goods' id. */
    static class Holding { int id; int fruitId; int treeId; int userId; double fruitNum; long publishTime; }
    static class SaleFruit { int id; int goodsId; int sizeId; int userId; double num; double price; long createTime; }
    /** status 0 sent, 2 received. */
    static class Express { int id; double num; String address; int status; long createTime; @Hide int userId; @Hide int holdingId; }
    /** type 1 balance, 2 score. */
    static class Bill { int id; int type; double money; String title; long createTime; @Hide int userId; }
    static class Withdraw { int id; int bankId; double amount; int status; long createTime; @Hide int userId; }
    static class AfterSale { int id; int orderId; String reasons; String des; String photos; int status; long createTime; @Hide int userId; }
    /** A forum post (wishId 0) or a reply to post wishId, answering reply replyWishId (0 = the post). */
    static class Wish {
        int id; String title; String content; String imgs; String type; int wishId; int replyWishId; int userId; String nickName;
        int praise; long createTime;
    }
    static class Evaluation { int id; int goodsId; String nickName; String content; int star; long createTime; }
    static class Feedback { int id; int userId; String content; long createTime; }
    static class Foot { int userId; int goodsId; long time; }
    static class Msg { int id; String title; String content; long createTime; @Hide int userId; }

    /** Shape of catalogue.json. */
    static class Catalogue {
        Map<String, String> config; List<GoodsType> goodsTypes; List<Area> areas; List<Goods> goods; List<Special> specialGoods;
        List<Coupon> coupons; List<SaleFruit> saleFruits; List<Wish> wishes; List<Evaluation> evaluations;
    }

    final Map<String, String> config = new LinkedHashMap<>();
    final List<GoodsType> goodsTypes = new ArrayList<>();
    final List<Area> areas = new ArrayList<>();
    final List<Goods> goods = new ArrayList<>();
    final List<Special> specials = new ArrayList<>();
    final List<Coupon> coupons = new ArrayList<>();
    final List<SaleFruit> saleFruits = new ArrayList<>();
    final List<Wish> wishes = new ArrayList<>();
    final List<Evaluation> evaluations = new ArrayList<>();

    final List<User> users = new ArrayList<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> registerCodes = new HashMap<>();
    final Map<String, String> loginCodes = new HashMap<>();
    final List<UserCoupon> userCoupons = new ArrayList<>();
    final List<Cart> carts = new ArrayList<>();
    final List<Bank> banks = new ArrayList<>();
    final List<Address> addresses = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Holding> holdings = new ArrayList<>();
    final List<Express> expresses = new ArrayList<>();
    final List<Bill> bills = new ArrayList<>();
    final List<Withdraw> withdraws = new ArrayList<>();
    final List<AfterSale> afterSales = new ArrayList<>();
    final List<Feedback> feedbacks = new ArrayList<>();
    final List<Foot> foots = new ArrayList<>();
    final List<Msg> msgs = new ArrayList<>();
    final Map<Integer, List<Integer>> collects = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Integer> seq = new HashMap<>();

    /** Next id of a kind of record (1, 2, 3 ... after the highest seeded one). */
    int next(String kind) { return seq.merge(kind, 1, Integer::sum); }

    static <T> T find(List<T> list, Predicate<T> p) {
        for (T t : list) if (p.test(t)) return t;
        return null;
    }

    static <T> List<T> filter(List<T> list, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : list) if (p.test(t)) out.add(t);
        return out;
    }

    Goods goods(int id) { return find(goods, g -> g.id == id); }
    User user(int id) { return find(users, u -> u.id == id); }
    static Size size(Goods g, int sizeId) { return g == null ? null : find(g.sizes, s -> s.id == sizeId); }
    Area area(int id) { return find(areas, a -> a.id == id); }

    /** Loads the catalogue from the class path resource "catalogue.json", else from stubs/server/catalogue.json. */
    static Store load() {
        try (InputStream in = openCatalogue()) {
            Catalogue c = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Catalogue.class);
            Store s = new Store();
            s.config.putAll(c.config);
            s.goodsTypes.addAll(c.goodsTypes);
            s.areas.addAll(c.areas);
            s.goods.addAll(c.goods);
            s.specials.addAll(c.specialGoods);
            s.coupons.addAll(c.coupons);
            s.saleFruits.addAll(c.saleFruits);
            s.wishes.addAll(c.wishes);
            s.evaluations.addAll(c.evaluations);
            long now = System.currentTimeMillis();
            for (SaleFruit f : s.saleFruits) { f.createTime = now; s.seq.merge("sale", f.id, Math::max); }
            for (Wish w : s.wishes) { w.createTime = now; s.seq.merge("wish", w.id, Math::max); }
            for (Evaluation e : s.evaluations) { e.createTime = now; s.seq.merge("evaluation", e.id, Math::max); }
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("cannot read catalogue.json: " + e, e);
        }
    }

    private static InputStream openCatalogue() throws java.io.IOException {
        InputStream in = Store.class.getClassLoader().getResourceAsStream("catalogue.json");
        if (in != null) return in;
        return Files.newInputStream(Paths.get("stubs/server/catalogue.json"));
    }
}

// Backend stand-in for the app's tests and hand runs: the records it keeps in memory. Field names are
// the JSON keys of seed.json and, where a record is sent as it is (StoreInfo, Order, OrderItem), of the app's models.
package stub.backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Data {
    private Data() {
    }

    static final class Seed {
        List<Category> categories;
        List<Product> products;
        List<Carousel> carousel;
        List<User> users;
    }

    static final class Category {
        long keyId;
        Long parentId;
        int depth;
        String name;
        int orderNum;
        List<Category> childList;
    }

    static final class Product {
        long productId;
        long classifyId;
        String productName, productIntro, productSpec, imgUrl, description;
        List<String> imgList;
        int recommend, saleNum, stock;
        List<Spec> priceList;
    }

    static final class Spec {
        long priceId;
        String unit;
        BigDecimal productPrice, productOriginPrice;
    }

    static final class Carousel {
        int id, status;
        String name, url, createDate;
    }

    static final class User {
        long userId;
        String phone, password, nickName, avatar;
        List<StoreInfo> stores = new ArrayList<>();
        List<Long> favorites = new ArrayList<>();
        List<Long> history = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        transient List<CartLine> cart = new ArrayList<>();
    }

    /** Sent as the app's StoreInfo: every field non-null. */
    static final class StoreInfo {
        long id, userId;
        String storeName, storeImg, storeTel, contacts, storeAddress, imgUrl;
        int storeMaster = 1, storeStatus;
    }

    /** Sent as the app's Order; {@code store} is set to the live store record. */
    static final class Order {
        long id;
        String orderNo;
        int orderStatus;
        long storeId;
        BigDecimal amount;
        String payType, createTime, expireTime, payTime, deliveryTime, completeTime;
        String receiverName, receiverTel, receiverAddress, deliveryName, deliveryPhone;
        List<OrderItem> items;
        StoreInfo store;
        transient int minutesAgo;
        transient long created, expires;
    }

    static final class OrderItem {
        String orderNo;
        long productId, priceId;
        String productName, productImg, productUnit;
        int productNum;
        BigDecimal productPrice, productAmount;
    }

    /** One cart line per product: the count of each of its specs, in the order they were added. */
    static final class CartLine {
        long cartId, productId;
        int selectFlag = 1;
        String updateTime;
        Map<Long, Integer> counts = new LinkedHashMap<>();
    }
}

/* Part of the backend stand-in (see BackendServer): its in-memory state and API operations. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * In-memory state of the backend stand-in (users, tokens, devices, readings, banners, daily tasks,
 * messages, app versions, served files) and every operation the API offers on it. Seeded from
 * /backend/seed.json; seed dates are day offsets from the day the server starts. Each operation
 * returns an {@link Answer} ({"code","msg","data"}) computed from the state and the request.
 * All public operations are synchronized on the store.
 */
class Store {

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter HOUR_MINUTE = DateTimeFormatter.ofPattern("HH:mm");
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    /** One answer: {"code":..,"msg":..,"data":..}. */
    static final class Answer {
        final int code;
        final String msg;
        final JsonElement data;

        Answer(int code, String msg, JsonElement data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }

        static Answer ok(String msg, JsonElement data) {
            return new Answer(200, msg, data);
        }

        static Answer fail(String msg) {
            return new Answer(500, msg, null);
        }
    }

    static final class User {
        String userId;
        String mobile;
        String password;
        String wxCode;
        int isInitBind;
        String nickName;
        String headPortrait;
        String gender;
        String realName;
        String liveAddress;
        LocalDate birthDate;
        String professionType;
        String healthCode;
        String hypertensionType;
        String waistline;
        String height;
        String weight;
    }

    static final class Device {
        int id;
        String deviceNo;
        int deviceType;
        String serialNumber;
        int organizationId;
        String boundUserId;
        LocalDateTime bindTime;
    }

    static final class Reading {
        int id;
        String userId;
        int deviceId;
        int recordType;
        LocalDateTime measureTime;
        int systolicPressure;
        int diastolicPressure;
        int heartbeat;
        String measurePlace;

        /** 1 normal, 2 high (>= 140), 3 low (< 90). */
        int systolicResult() {
            return systolicPressure >= 140 ? 2 : systolicPressure < 90 ? 3 : 1;
        }

        /** 1 normal, 2 high (>= 90), 3 low (< 60). */
        int diastolicResult() {
            return diastolicPressure >= 90 ? 2 : diastolicPressure < 60 ? 3 : 1;
        }

        /** 1 normal, 2 fast (> 100), 3 slow (< 60). */
        int heartbeatResult() {
            return heartbeat > 100 ? 2 : heartbeat < 60 ? 3 : 1;
        }

        /** 1 normal, 2 high, 3 low, 4 normal high (120-139 / 80-89). */
        int pressureResult() {
            int s = systolicResult();
            int d = diastolicResult();
            if (s == 2 || d == 2) {
                return 2;
            }
            if (s == 3 || d == 3) {
                return 3;
            }
            return systolicPressure >= 120 || diastolicPressure >= 80 ? 4 : 1;
        }

        String bloodPressureDesc() {
            switch (pressureResult()) {
                case 2:
                    return "血压偏高";
                case 3:
                    return "血压偏低";
                case 4:
                    return "正常高值";
                default:
                    return "血压正常";
            }
        }

        String heartbeatDesc() {
            switch (heartbeatResult()) {
                case 2:
                    return "心率过快";
                case 3:
                    return "心率过缓";
                default:
                    return "心率正常";
            }
        }

        String promptMessage() {
            switch (pressureResult()) {
                case 2:
                    return "血压偏高，请注意休息，遵医嘱服药，必要时及时就医。";
                case 3:
                    return "血压偏低，请注意补充水分，避免突然起身。";
                case 4:
                    return "血压处于正常高值，建议低盐饮食、适量运动。";
                default:
                    return "血压正常，请继续保持良好的生活习惯。";
            }
        }

        /** "1" when all three values are normal, else "2". */
        String recordResult() {
            return systolicResult() == 1 && diastolicResult() == 1 && heartbeatResult() == 1 ? "1" : "2";
        }
    }

    static final class Banner {
        String title;
        String bannerImg;
        String remark;
    }

    static final class Task {
        String taskTitle;
        int measurePosture;
        LocalTime begin;
        LocalTime end;
    }

    static final class Message {
        String noticeId;
        String userId;
        String title;
        String noticeContent;
        LocalDateTime publishTime;
        boolean read;
        String noticeImg;
    }

    static final class AppVersion {
        String id;
        int versionNumber;
        String mobileType;
        String fileName;
        String isForce;
        String updateDescription;
        LocalDateTime publishTime;
    }

    private final String filePrefixUrl;
    private final SmsGateway sms;
    private final SecureRandom random = new SecureRandom();

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final List<Device> devices = new ArrayList<>();
    private final List<Reading> readings = new ArrayList<>();
    private final List<Banner> banners = new ArrayList<>();
    private final List<Task> tasks = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private final List<AppVersion> versions = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();

    Store(JsonObject seed, String filePrefixUrl, SmsGateway sms) throws IOException {
        this.filePrefixUrl = filePrefixUrl;
        this.sms = sms;
        LocalDate today = LocalDate.now();
        LocalDateTime now = LocalDateTime.now();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.userId = str(o, "userId");
            u.mobile = str(o, "mobile");
            u.password = str(o, "password");
            u.wxCode = str(o, "wxCode");
            u.isInitBind = o.has("isInitBind") ? o.get("isInitBind").getAsInt() : 0;
            u.nickName = str(o, "nickName");
            u.headPortrait = str(o, "headPortrait");
            u.gender = str(o, "gender");
            u.realName = str(o, "realName");
            u.liveAddress = str(o, "liveAddress");
            u.birthDate = o.has("birthDate") ? LocalDate.parse(str(o, "birthDate"), DATE) : null;
            u.professionType = str(o, "professionType");
            u.healthCode = str(o, "healthCode");
            u.hypertensionType = str(o, "hypertensionType");
            u.waistline = str(o, "waistline");
            u.height = str(o, "height");
            u.weight = str(o, "weight");
            users.put(u.userId, u);
        }
        for (JsonElement e : seed.getAsJsonArray("devices")) {
            JsonObject o = e.getAsJsonObject();
            Device d = new Device();
            d.id = o.get("id").getAsInt();
            d.deviceNo = str(o, "deviceNo");
            d.deviceType = o.get("deviceType").getAsInt();
            d.serialNumber = str(o, "serialNumber");
            d.organizationId = o.has("organizationId") ? o.get("organizationId").getAsInt() : 0;
            d.boundUserId = str(o, "boundUserId");
            if (d.boundUserId != null) {
                d.bindTime = today.plusDays(o.get("bindDayOffset").getAsInt()).atTime(LocalTime.parse(str(o, "bindTime")));
            }
            devices.add(d);
        }
        for (JsonElement e : seed.getAsJsonArray("readings")) {
            JsonObject o = e.getAsJsonObject();
            Reading r = new Reading();
            r.id = o.get("id").getAsInt();
            r.userId = str(o, "userId");
            r.deviceId = o.get("deviceId").getAsInt();
            r.recordType = o.get("recordType").getAsInt();
            r.measureTime = today.plusDays(o.get("dayOffset").getAsInt()).atTime(LocalTime.parse(str(o, "time")));
            r.systolicPressure = o.get("systolicPressure").getAsInt();
            r.diastolicPressure = o.get("diastolicPressure").getAsInt();
            r.heartbeat = o.get("heartbeat").getAsInt();
            r.measurePlace = str(o, "measurePlace");
            // A reading seeded for later today has not been taken yet.
            if (!r.measureTime.isAfter(now)) {
                readings.add(r);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            JsonObject o = e.getAsJsonObject();
            Banner b = new Banner();
            b.title = str(o, "title");
            b.bannerImg = str(o, "bannerImg");
            b.remark = str(o, "remark").replace("{filePrefixUrl}", filePrefixUrl);
            banners.add(b);
        }
        for (JsonElement e : seed.getAsJsonArray("tasks")) {
            JsonObject o = e.getAsJsonObject();
            Task t = new Task();
            t.taskTitle = str(o, "taskTitle");
            t.measurePosture = o.get("measurePosture").getAsInt();
            t.begin = LocalTime.parse(str(o, "matchBeginTime"));
            t.end = LocalTime.parse(str(o, "matchEndTime"));
            tasks.add(t);
        }
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            JsonObject o = e.getAsJsonObject();
            Message m = new Message();
            m.noticeId = str(o, "noticeId");
            m.userId = str(o, "userId");
            m.title = str(o, "title");
            m.noticeContent = str(o, "noticeContent");
            m.publishTime = today.plusDays(o.get("dayOffset").getAsInt()).atTime(LocalTime.parse(str(o, "time")));
            m.read = "1".equals(str(o, "isRead"));
            m.noticeImg = str(o, "noticeImg");
            messages.add(m);
        }
        for (JsonElement e : seed.getAsJsonArray("appVersions")) {
            JsonObject o = e.getAsJsonObject();
            AppVersion v = new AppVersion();
            v.id = str(o, "id");
            v.versionNumber = Integer.parseInt(str(o, "versionNumber"));
            v.mobileType = str(o, "mobileType");
            v.fileName = str(o, "fileName");
            v.isForce = str(o, "isForce");
            v.updateDescription = str(o, "updateDescription");
            v.publishTime = today.plusDays(o.get("dayOffset").getAsInt()).atTime(10, 0);
            versions.add(v);
            files.put(v.fileName, Assets.apk(String.valueOf(v.versionNumber), v.updateDescription));
        }
        for (JsonElement e : seed.getAsJsonArray("images")) {
            JsonObject o = e.getAsJsonObject();
            files.put(str(o, "name"), Assets.solidPng(o.get("width").getAsInt(), o.get("height").getAsInt(), str(o, "color")));
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    // ------------------------------------------------------------------ tokens and login

    /** The user id the token belongs to, or null for no, unknown or ended token. */
    synchronized String userForToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    synchronized String issueToken(String userId) {
        if (!users.containsKey(userId)) {
            throw new IllegalArgumentException("no user " + userId);
        }
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        String token = sb.toString();
        tokens.put(token, userId);
        return token;
    }

    private JsonObject loginInfo(User u, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("userId", u.userId);
        o.addProperty("mobile", u.mobile);
        o.addProperty("isInitBind", u.isInitBind);
        o.addProperty("bindDeviceId", bindDeviceId(u.userId));
        o.addProperty("filePrefixUrl", filePrefixUrl);
        return o;
    }

    synchronized Answer loginByPhone(String mobile, String password) {
        if (empty(mobile) || empty(password)) {
            return Answer.fail("手机号或密码不能为空");
        }
        for (User u : users.values()) {
            if (mobile.equals(u.mobile) && u.password != null && u.password.equals(password)) {
                return Answer.ok("登录成功", loginInfo(u, issueToken(u.userId)));
            }
        }
        return Answer.fail("手机号或密码错误");
    }

    synchronized Answer loginByWeChatCode(String code) {
        if (empty(code)) {
            return Answer.fail("微信授权码不能为空");
        }
        for (User u : users.values()) {
            if (code.equals(u.wxCode)) {
                return Answer.ok("登录成功", loginInfo(u, issueToken(u.userId)));
            }
        }
        return Answer.fail("微信授权失败，请重新授权");
    }

    synchronized Answer refresh(String userId, String token) {
        return Answer.ok("刷新成功", loginInfo(users.get(userId), token));
    }

    synchronized Answer logout(String token) {
        tokens.remove(token);
        return Answer.ok("退出成功", null);
    }

    synchronized Answer sendSmsCode(String mobile) {
        if (mobile == null || !MOBILE.matcher(mobile).matches()) {
            return Answer.fail("手机号码格式不正确");
        }
        sms.sendCode(mobile);
        return Answer.ok("验证码已发送", null);
    }

    synchronized Answer bindMobile(String userId, String mobile, String verifyCode) {
        if (mobile == null || !MOBILE.matcher(mobile).matches()) {
            return Answer.fail("手机号码格式不正确");
        }
        for (User other : users.values()) {
            if (mobile.equals(other.mobile) && !other.userId.equals(userId)) {
                return Answer.fail("该手机号已被其他账号绑定");
            }
        }
        if (!sms.consume(mobile, verifyCode)) {
            return Answer.fail("验证码错误");
        }
        users.get(userId).mobile = mobile;
        return Answer.ok("绑定成功", null);
    }

    // ------------------------------------------------------------------ user and devices

    /** Id of the user's most recently bound device, or null. */
    private String bindDeviceId(String userId) {
        Device latest = null;
        for (Device d : devices) {
            if (userId.equals(d.boundUserId) && (latest == null || d.bindTime.isAfter(latest.bindTime))) {
                latest = d;
            }
        }
        return latest == null ? null : String.valueOf(latest.id);
    }

    synchronized Answer userInfo(String tokenUserId, String requestedUserId) {
        if (!empty(requestedUserId) && !requestedUserId.equals(tokenUserId)) {
            return Answer.fail("无权查看该用户信息");
        }
        User u = users.get(tokenUserId);
        LocalDate today = LocalDate.now();
        int total = 0;
        int todayCount = 0;
        for (Reading r : readings) {
            if (r.userId.equals(u.userId)) {
                total++;
                if (r.measureTime.toLocalDate().equals(today)) {
                    todayCount++;
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.userId);
        o.addProperty("mobile", u.mobile);
        o.addProperty("nickName", u.nickName);
        o.addProperty("headPortrait", u.headPortrait == null ? null : filePrefixUrl + u.headPortrait);
        o.addProperty("gender", u.gender);
        o.addProperty("bindDeviceId", bindDeviceId(u.userId));
        o.addProperty("testingCount", String.valueOf(total));
        o.addProperty("nowTestingCount", String.valueOf(todayCount));
        if (u.realName != null) {
            JsonObject resident = new JsonObject();
            resident.addProperty("realName", u.realName);
            resident.addProperty("liveAddress", u.liveAddress);
            resident.addProperty("age", u.birthDate == null ? null : String.valueOf(Period.between(u.birthDate, today).getYears()));
            resident.addProperty("professionType", u.professionType);
            resident.addProperty("healthCode", u.healthCode);
            o.add("residentBaseInfoDetail", resident);
        }
        if (u.height != null || u.weight != null || u.hypertensionType != null) {
            JsonObject health = new JsonObject();
            health.addProperty("hypertensionType", u.hypertensionType);
            health.addProperty("waistline", u.waistline);
            health.addProperty("height", u.height);
            health.addProperty("weight", u.weight);
            o.add("sphygmometerUserHealthInfoDetail", health);
        }
        return Answer.ok("查询成功", o);
    }

    synchronized Answer myDevices(String userId, int everyPage, int pageNum) {
        List<Device> mine = new ArrayList<>();
        for (Device d : devices) {
            if (userId.equals(d.boundUserId)) {
                mine.add(d);
            }
        }
        mine.sort(Comparator.comparing((Device d) -> d.bindTime).reversed());
        JsonArray list = new JsonArray();
        for (Device d : page(mine, everyPage, pageNum)) {
            int count = 0;
            for (Reading r : readings) {
                if (r.deviceId == d.id && r.userId.equals(userId)) {
                    count++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", d.id);
            o.addProperty("deviceNo", d.deviceNo);
            o.addProperty("deviceType", d.deviceType);
            o.addProperty("serialNumber", d.serialNumber);
            o.addProperty("activationTime", d.bindTime.format(DATE_TIME));
            o.addProperty("measureCount", String.valueOf(count));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("dataList", list);
        data.addProperty("total", mine.size());
        return Answer.ok("查询成功", data);
    }

    private Device device(String deviceNo) {
        for (Device d : devices) {
            if (d.deviceNo.equals(deviceNo)) {
                return d;
            }
        }
        return null;
    }

    synchronized Answer bindDevice(String userId, String deviceNo) {
        if (empty(deviceNo)) {
            return Answer.fail("设备编号不能为空");
        }
        Device d = device(deviceNo.trim());
        if (d == null) {
            return Answer.fail("设备不存在");
        }
        if (userId.equals(d.boundUserId)) {
            return Answer.fail("您已绑定该设备");
        }
        if (d.boundUserId != null) {
            return Answer.fail("该设备已被其他用户绑定");
        }
        d.boundUserId = userId;
        d.bindTime = LocalDateTime.now();
        // The first binding is done, so the main screen stops prompting for one.
        users.get(userId).isInitBind = 0;
        return Answer.ok("绑定成功", null);
    }

    synchronized Answer unbindDevice(String userId, String deviceNo) {
        Device d = empty(deviceNo) ? null : device(deviceNo.trim());
        if (d == null || !userId.equals(d.boundUserId)) {
            return Answer.fail("您未绑定该设备");
        }
        d.boundUserId = null;
        d.bindTime = null;
        return Answer.ok("解绑成功", null);
    }

    private Device deviceById(int id) {
        for (Device d : devices) {
            if (d.id == id) {
                return d;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ readings

    private JsonObject readingJson(Reading r) {
        Device d = deviceById(r.deviceId);
        JsonObject o = new JsonObject();
        o.addProperty("id", r.id);
        o.addProperty("userId", Integer.parseInt(r.userId));
        o.addProperty("deviceId", r.deviceId);
        o.addProperty("deviceType", d == null ? 0 : d.deviceType);
        o.addProperty("serialNumber", d == null ? null : d.serialNumber);
        o.addProperty("organizationId", d == null ? 0 : d.organizationId);
        o.addProperty("recordType", r.recordType);
        o.addProperty("systolicPressure", r.systolicPressure);
        o.addProperty("systolicPressureResult", r.systolicResult());
        o.addProperty("diastolicPressure", r.diastolicPressure);
        o.addProperty("diastolicPressureResult", r.diastolicResult());
        o.addProperty("heartbeat", r.heartbeat);
        o.addProperty("heartbeatResult", r.heartbeatResult());
        o.addProperty("pressureResult", r.pressureResult());
        o.addProperty("bloodPressureDesc", r.bloodPressureDesc());
        o.addProperty("heartbeatDesc", r.heartbeatDesc());
        o.addProperty("promptMessage", r.promptMessage());
        o.addProperty("recordResult", r.recordResult());
        o.addProperty("measurePlace", r.measurePlace);
        o.addProperty("measureTime", r.measureTime.format(DATE_TIME));
        o.addProperty("measureTimeStr", r.measureTime.format(HOUR_MINUTE));
        return o;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyyMMdd", "yyyy/MM/dd" or
     * "yyyy-MM". A bare day or month starts at its first moment, or, as an end, reaches to its
     * last. Returns null for an empty value; throws DateTimeParseException for anything else.
     */
    static LocalDateTime parseBound(String value, boolean end) {
        if (empty(value)) {
            return null;
        }
        String v = value.trim();
        if (v.length() == 19) {
            return LocalDateTime.parse(v, DATE_TIME);
        }
        if (v.length() == 16) {
            LocalDateTime t = LocalDateTime.parse(v, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
            return end ? t.withSecond(59) : t;
        }
        LocalDate day;
        if (v.length() == 7) {
            LocalDate first = LocalDate.parse(v + "-01", DATE);
            day = end ? first.withDayOfMonth(first.lengthOfMonth()) : first;
        } else if (v.length() == 8) {
            day = LocalDate.parse(v, DateTimeFormatter.ofPattern("yyyyMMdd"));
        } else {
            day = LocalDate.parse(v.replace('/', '-'), DATE);
        }
        return end ? day.atTime(LocalTime.MAX) : day.atStartOfDay();
    }

    synchronized Answer history(String tokenUserId, JsonObject request) {
        String userId = request.has("userId") && !request.get("userId").isJsonNull()
                ? request.get("userId").getAsString() : null;
        if (!empty(userId) && !userId.equals(tokenUserId)) {
            return Answer.fail("无权查看该用户数据");
        }
        int recordType = intOf(request, "recordType");
        LocalDateTime start;
        LocalDateTime end;
        try {
            start = parseBound(request.has("measureStartTime") ? request.get("measureStartTime").getAsString() : null, false);
            end = parseBound(request.has("measureEndTime") ? request.get("measureEndTime").getAsString() : null, true);
        } catch (DateTimeParseException e) {
            return Answer.fail("时间格式错误");
        }
        List<Reading> found = new ArrayList<>();
        for (Reading r : readings) {
            if (!r.userId.equals(tokenUserId)) {
                continue;
            }
            if (recordType != 0 && r.recordType != recordType) {
                continue;
            }
            if (start != null && r.measureTime.isBefore(start)) {
                continue;
            }
            if (end != null && r.measureTime.isAfter(end)) {
                continue;
            }
            found.add(r);
        }
        found.sort(Comparator.comparing((Reading r) -> r.measureTime).reversed());
        Map<LocalDate, List<Reading>> byDay = new LinkedHashMap<>();
        for (Reading r : found) {
            byDay.computeIfAbsent(r.measureTime.toLocalDate(), k -> new ArrayList<>()).add(r);
        }
        List<LocalDate> days = new ArrayList<>(byDay.keySet());
        JsonArray list = new JsonArray();
        for (LocalDate day : page(days, intOf(request, "everyPage"), intOf(request, "pageNum"))) {
            JsonObject group = new JsonObject();
            group.addProperty("measureDate", day.format(DATE));
            JsonArray details = new JsonArray();
            for (Reading r : byDay.get(day)) {
                details.add(readingJson(r));
            }
            group.add("sphygmometerRecordDetailVOList", details);
            list.add(group);
        }
        JsonObject data = new JsonObject();
        data.add("dataList", list);
        data.addProperty("total", days.size());
        return Answer.ok("查询成功", data);
    }

    private static int intOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        try {
            return e.getAsInt();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    /** The user's newest reading of their own; an empty object when there is none. */
    synchronized Answer latestReading(String userId) {
        Reading latest = null;
        for (Reading r : readings) {
            if (r.userId.equals(userId) && r.recordType == 1
                    && (latest == null || r.measureTime.isAfter(latest.measureTime))) {
                latest = r;
            }
        }
        JsonObject o = new JsonObject();
        if (latest != null) {
            o.addProperty("systolicPressure", latest.systolicPressure);
            o.addProperty("systolicPressureResult", latest.systolicResult());
            o.addProperty("diastolicPressure", latest.diastolicPressure);
            o.addProperty("diastolicPressureResult", latest.diastolicResult());
            o.addProperty("heartbeat", latest.heartbeat);
            o.addProperty("heartbeatResult", latest.heartbeatResult());
            o.addProperty("pressureResult", latest.pressureResult());
            o.addProperty("bloodPressureDesc", latest.bloodPressureDesc());
            o.addProperty("heartbeatDesc", latest.heartbeatDesc());
            o.addProperty("measureTime", latest.measureTime.format(DATE_TIME));
        }
        return Answer.ok("查询成功", o);
    }

    /**
     * Today's tasks: isAccomplish 1 when one of the user's own readings today falls in the
     * task's span, 2 when the span is over without one, 0 while it is still open.
     */
    synchronized Answer todayTasks(String userId) {
        LocalDateTime now = LocalDateTime.now();
        LocalDate today = now.toLocalDate();
        JsonArray list = new JsonArray();
        for (Task t : tasks) {
            int status = now.toLocalTime().isAfter(t.end) ? 2 : 0;
            for (Reading r : readings) {
                if (r.userId.equals(userId) && r.recordType == 1 && r.measureTime.toLocalDate().equals(today)) {
                    LocalTime time = r.measureTime.toLocalTime();
                    if (!time.isBefore(t.begin) && !time.isAfter(t.end)) {
                        status = 1;
                        break;
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("taskTitle", t.taskTitle);
            o.addProperty("measurePosture", t.measurePosture);
            o.addProperty("matchBeginTime", t.begin.format(HOUR_MINUTE));
            o.addProperty("matchEndTime", t.end.format(HOUR_MINUTE));
            o.addProperty("isAccomplish", status);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("dataList", list);
        return Answer.ok("查询成功", data);
    }

    // ------------------------------------------------------------------ banners, messages, version

    synchronized Answer bannerList() {
        JsonArray list = new JsonArray();
        for (Banner b : banners) {
            JsonObject o = new JsonObject();
            o.addProperty("title", b.title);
            o.addProperty("bannerImg", b.bannerImg);
            o.addProperty("remark", b.remark);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("dataList", list);
        return Answer.ok("查询成功", data);
    }

    private JsonObject messageJson(Message m) {
        JsonObject o = new JsonObject();
        o.addProperty("noticeId", m.noticeId);
        o.addProperty("title", m.title);
        o.addProperty("noticeContent", m.noticeContent);
        o.addProperty("publishTime", m.publishTime.format(DATE_TIME));
        o.addProperty("isRead", m.read ? "1" : "0");
        o.addProperty("noticeImg", m.noticeImg == null ? null : filePrefixUrl + m.noticeImg);
        return o;
    }

    /** The user's messages, newest first, optionally only read ("1") or unread ("0") ones, paged. */
    synchronized Answer messageList(String userId, String isRead, int everyPage, int pageNum) {
        List<Message> mine = new ArrayList<>();
        for (Message m : messages) {
            if (!m.userId.equals(userId)) {
                continue;
            }
            if (!empty(isRead) && !isRead.trim().equals(m.read ? "1" : "0")) {
                continue;
            }
            mine.add(m);
        }
        mine.sort(Comparator.comparing((Message m) -> m.publishTime).thenComparing(m -> m.noticeId).reversed());
        JsonArray list = new JsonArray();
        for (Message m : page(mine, everyPage, pageNum)) {
            list.add(messageJson(m));
        }
        JsonObject data = new JsonObject();
        data.add("dataList", list);
        data.addProperty("total", mine.size());
        return Answer.ok("查询成功", data);
    }

    synchronized Answer unreadCount(String userId) {
        int count = 0;
        for (Message m : messages) {
            if (m.userId.equals(userId) && !m.read) {
                count++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("unReadCount", count);
        return Answer.ok("查询成功", data);
    }

    /** The message's detail; reading it marks it read. */
    synchronized Answer messageInfo(String userId, String noticeId) {
        for (Message m : messages) {
            if (m.userId.equals(userId) && m.noticeId.equals(noticeId)) {
                m.read = true;
                return Answer.ok("查询成功", messageJson(m));
            }
        }
        return Answer.fail("消息不存在");
    }

    /**
     * The newest version for the mobile type that is newer than the caller's versionNumber;
     * no data when the caller is up to date.
     */
    synchronized Answer appVersion(JsonObject request) {
        int current;
        try {
            current = request.has("versionNumber") ? Integer.parseInt(request.get("versionNumber").getAsString().trim()) : 0;
        } catch (NumberFormatException e) {
            current = 0;
        }
        String mobileType = request.has("mobileType") && !request.get("mobileType").isJsonNull()
                ? request.get("mobileType").getAsString() : null;
        AppVersion newest = null;
        for (AppVersion v : versions) {
            if (mobileType != null && !mobileType.equals(v.mobileType)) {
                continue;
            }
            if (v.versionNumber > current && (newest == null || v.versionNumber > newest.versionNumber)) {
                newest = v;
            }
        }
        if (newest == null) {
            return Answer.ok("已是最新版本", null);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", newest.id);
        o.addProperty("versionNumber", String.valueOf(newest.versionNumber));
        o.addProperty("mobileType", newest.mobileType);
        o.addProperty("isForce", newest.isForce);
        o.addProperty("isNew", "1");
        o.addProperty("fileName", newest.fileName);
        o.addProperty("downloadUrl", filePrefixUrl + newest.fileName);
        o.addProperty("appSize", sizeText(files.get(newest.fileName).length));
        o.addProperty("updateDescription", newest.updateDescription);
        o.addProperty("publishTime", newest.publishTime.format(DATE_TIME));
        o.addProperty("createTime", newest.publishTime.format(DATE_TIME));
        return Answer.ok("查询成功", o);
    }

    private static String sizeText(int bytes) {
        if (bytes >= 1024 * 1024) {
            return String.format("%.2fMB", bytes / 1024.0 / 1024.0);
        }
        return String.format("%.1fKB", bytes / 1024.0);
    }

    synchronized byte[] file(String name) {
        return files.get(name);
    }

    /** Page pageNum (from 1) of everyPage items; everything when either is 0 or less. */
    private static <T> List<T> page(List<T> all, int everyPage, int pageNum) {
        if (everyPage <= 0 || pageNum <= 0) {
            return all;
        }
        int from = (pageNum - 1) * everyPage;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return all.subList(from, Math.min(all.size(), from + everyPage));
    }
}

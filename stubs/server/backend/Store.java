/* Part of the backend stand-in (see BackendServer): its in-memory state and API operations. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * In-memory state of the backend stand-in (users, tokens, SMS codes, devices, readings, banners, daily
 * tasks, messages, app versions, served files) and every operation the API offers on it. Seeded from
 * /backend/seed.json; seed dates are day offsets from the day the server starts. Each operation
 * returns an answer {"code","msg","data"} computed from the state and the request.
 * All operations are synchronized on the store.
 */
class Store {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter HOUR_MINUTE = DateTimeFormatter.ofPattern("HH:mm");
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    /** One answer: {"code":..,"msg":..,"data":..}. */
    static JsonObject answer(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private static JsonObject ok(String msg, JsonElement data) {
        return answer(200, msg, data);
    }

    private static JsonObject fail(String msg) {
        return answer(500, msg, null);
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
        String boundUserId;
        LocalDateTime bindTime;
    }

    static final class Reading {
        String userId;
        int deviceId;
        int recordType;
        LocalDateTime measureTime;
        int systolicPressure;
        int diastolicPressure;
        int heartbeat;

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
        int versionNumber;
        String mobileType;
        String fileName;
        String isForce;
        String updateDescription;
    }

    private final String filePrefixUrl;
    private final Random random = new Random();

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    /** The last verification code "sent" to each mobile (the SMS gateway stand-in only logs it). */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<Device> devices = new ArrayList<>();
    private final List<Reading> readings = new ArrayList<>();
    private final List<Banner> banners = new ArrayList<>();
    private final List<Task> tasks = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private final List<AppVersion> versions = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();

    Store(JsonObject seed, String filePrefixUrl) throws IOException {
        this.filePrefixUrl = filePrefixUrl;
        LocalDate today = LocalDate.now();
        LocalDateTime now = LocalDateTime.now();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.userId = str(o, "userId");
            u.mobile = str(o, "mobile");
            u.password = str(o, "password");
            u.wxCode = str(o, "wxCode");
            u.isInitBind = o.get("isInitBind").getAsInt();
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
            d.boundUserId = str(o, "boundUserId");
            if (d.boundUserId != null) {
                d.bindTime = today.plusDays(o.get("bindDayOffset").getAsInt()).atTime(LocalTime.parse(str(o, "bindTime")));
            }
            devices.add(d);
        }
        for (JsonElement e : seed.getAsJsonArray("readings")) {
            JsonObject o = e.getAsJsonObject();
            Reading r = new Reading();
            r.userId = str(o, "userId");
            r.deviceId = o.get("deviceId").getAsInt();
            r.recordType = o.get("recordType").getAsInt();
            r.measureTime = today.plusDays(o.get("dayOffset").getAsInt()).atTime(LocalTime.parse(str(o, "time")));
            r.systolicPressure = o.get("systolicPressure").getAsInt();
            r.diastolicPressure = o.get("diastolicPressure").getAsInt();
            r.heartbeat = o.get("heartbeat").getAsInt();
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
            v.versionNumber = Integer.parseInt(str(o, "versionNumber"));
            v.mobileType = str(o, "mobileType");
            v.fileName = str(o, "fileName");
            v.isForce = str(o, "isForce");
            v.updateDescription = str(o, "updateDescription");
            versions.add(v);
            files.put(v.fileName, Assets.apk(v.versionNumber));
        }
        for (JsonElement e : seed.getAsJsonArray("images")) {
            JsonObject o = e.getAsJsonObject();
            files.put(str(o, "name"), Assets.solidPng(o.get("width").getAsInt(), o.get("height").getAsInt(), str(o, "color")));
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null ? null : e.getAsString();
    }

    // ------------------------------------------------------------------ tokens and login

    /** The user id the token belongs to, or null for no, unknown or ended token. */
    synchronized String userForToken(String token) {
        return tokens.get(token);
    }

    synchronized String issueToken(String userId) {
        String token = UUID.randomUUID().toString();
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

    synchronized JsonObject loginByPhone(String mobile, String password) {
        for (User u : users.values()) {
            if (mobile.equals(u.mobile) && password.equals(u.password)) {
                return ok("登录成功", loginInfo(u, issueToken(u.userId)));
            }
        }
        return fail("手机号或密码错误");
    }

    synchronized JsonObject loginByWeChatCode(String code) {
        for (User u : users.values()) {
            if (code.equals(u.wxCode)) {
                return ok("登录成功", loginInfo(u, issueToken(u.userId)));
            }
        }
        return fail("微信授权失败，请重新授权");
    }

    synchronized JsonObject refresh(String userId, String token) {
        return ok("刷新成功", loginInfo(users.get(userId), token));
    }

    synchronized JsonObject logout(String token) {
        tokens.remove(token);
        return ok("退出成功", null);
    }

    /** Makes a 6-digit code for the mobile and "sends" it: logs it and keeps it as the mobile's last code. */
    synchronized JsonObject sendSmsCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[backend sms] verification code " + code + " sent to " + mobile);
        return ok("验证码已发送", null);
    }

    synchronized String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Binds the mobile when the code is the last one sent to it; the code is used up then. */
    synchronized JsonObject bindMobile(String userId, String mobile, String verifyCode) {
        if (!MOBILE.matcher(mobile).matches()) {
            return fail("手机号码格式不正确");
        }
        for (User other : users.values()) {
            if (mobile.equals(other.mobile) && !other.userId.equals(userId)) {
                return fail("该手机号已被其他账号绑定");
            }
        }
        if (!verifyCode.trim().equals(smsCodes.get(mobile))) {
            return fail("验证码错误");
        }
        smsCodes.remove(mobile);
        users.get(userId).mobile = mobile;
        return ok("绑定成功", null);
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

    synchronized JsonObject userInfo(String userId) {
        User u = users.get(userId);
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
        return ok("查询成功", o);
    }

    synchronized JsonObject myDevices(String userId) {
        List<Device> mine = new ArrayList<>();
        for (Device d : devices) {
            if (userId.equals(d.boundUserId)) {
                mine.add(d);
            }
        }
        mine.sort(Comparator.comparing((Device d) -> d.bindTime).reversed());
        JsonArray list = new JsonArray();
        for (Device d : mine) {
            int count = 0;
            for (Reading r : readings) {
                if (r.deviceId == d.id && r.userId.equals(userId)) {
                    count++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("deviceNo", d.deviceNo);
            o.addProperty("deviceType", d.deviceType);
            o.addProperty("activationTime", d.bindTime.format(DATE_TIME));
            o.addProperty("measureCount", String.valueOf(count));
            list.add(o);
        }
        return ok("查询成功", dataList(list));
    }

    private Device device(String deviceNo) {
        for (Device d : devices) {
            if (d.deviceNo.equals(deviceNo)) {
                return d;
            }
        }
        return null;
    }

    synchronized JsonObject bindDevice(String userId, String deviceNo) {
        if (deviceNo.trim().isEmpty()) {
            return fail("设备编号不能为空");
        }
        Device d = device(deviceNo.trim());
        if (d == null) {
            return fail("设备不存在");
        }
        if (userId.equals(d.boundUserId)) {
            return fail("您已绑定该设备");
        }
        if (d.boundUserId != null) {
            return fail("该设备已被其他用户绑定");
        }
        d.boundUserId = userId;
        d.bindTime = LocalDateTime.now();
        // The first binding is done, so the main screen stops prompting for one.
        users.get(userId).isInitBind = 0;
        return ok("绑定成功", null);
    }

    /** Unbinds one of the caller's devices (the app offers only those). */
    synchronized JsonObject unbindDevice(String deviceNo) {
        Device d = device(deviceNo);
        d.boundUserId = null;
        d.bindTime = null;
        return ok("解绑成功", null);
    }

    // ------------------------------------------------------------------ readings

    private JsonObject readingJson(Reading r) {
        JsonObject o = new JsonObject();
        o.addProperty("systolicPressure", r.systolicPressure);
        o.addProperty("systolicPressureResult", r.systolicResult());
        o.addProperty("diastolicPressure", r.diastolicPressure);
        o.addProperty("diastolicPressureResult", r.diastolicResult());
        o.addProperty("heartbeat", r.heartbeat);
        o.addProperty("heartbeatResult", r.heartbeatResult());
        o.addProperty("recordResult", r.recordResult());
        o.addProperty("measureTime", r.measureTime.format(DATE_TIME));
        return o;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"; a bare day starts at its first moment, or, as an end,
     * reaches to its last.
     */
    private static LocalDateTime parseBound(String value, boolean end) {
        if (value.length() == 10) {
            LocalDate day = LocalDate.parse(value, DATE);
            return end ? day.atTime(LocalTime.MAX) : day.atStartOfDay();
        }
        return LocalDateTime.parse(value, DATE_TIME);
    }

    /** The caller's readings of the record type (0: all) in the time span, newest first, grouped by day. */
    synchronized JsonObject history(String userId, JsonObject request) {
        int recordType = request.get("recordType").getAsInt();
        LocalDateTime start = parseBound(request.get("measureStartTime").getAsString(), false);
        LocalDateTime end = parseBound(request.get("measureEndTime").getAsString(), true);
        List<Reading> found = new ArrayList<>();
        for (Reading r : readings) {
            if (r.userId.equals(userId) && (recordType == 0 || r.recordType == recordType)
                    && !r.measureTime.isBefore(start) && !r.measureTime.isAfter(end)) {
                found.add(r);
            }
        }
        found.sort(Comparator.comparing((Reading r) -> r.measureTime).reversed());
        Map<LocalDate, JsonArray> byDay = new LinkedHashMap<>();
        for (Reading r : found) {
            byDay.computeIfAbsent(r.measureTime.toLocalDate(), k -> new JsonArray()).add(readingJson(r));
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<LocalDate, JsonArray> day : byDay.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("measureDate", day.getKey().format(DATE));
            group.add("sphygmometerRecordDetailVOList", day.getValue());
            list.add(group);
        }
        return ok("查询成功", dataList(list));
    }

    /** The user's newest reading of their own; an empty object when there is none. */
    synchronized JsonObject latestReading(String userId) {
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
        return ok("查询成功", o);
    }

    /**
     * Today's tasks: isAccomplish 1 when one of the user's own readings today falls in the
     * task's span, 2 when the span is over without one, 0 while it is still open.
     */
    synchronized JsonObject todayTasks(String userId) {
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
        return ok("查询成功", dataList(list));
    }

    private static JsonObject dataList(JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("dataList", list);
        return data;
    }

    // ------------------------------------------------------------------ banners, messages, version

    synchronized JsonObject bannerList() {
        JsonArray list = new JsonArray();
        for (Banner b : banners) {
            JsonObject o = new JsonObject();
            o.addProperty("title", b.title);
            o.addProperty("bannerImg", b.bannerImg);
            o.addProperty("remark", b.remark);
            list.add(o);
        }
        return ok("查询成功", dataList(list));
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

    /**
     * Page pageNum (from 1) of the user's messages, everyPage a page, newest first; with isRead only the
     * read ("1") or unread ("0") ones.
     */
    synchronized JsonObject messageList(String userId, String isRead, int everyPage, int pageNum) {
        List<Message> mine = new ArrayList<>();
        for (Message m : messages) {
            if (m.userId.equals(userId) && (isRead == null || isRead.equals(m.read ? "1" : "0"))) {
                mine.add(m);
            }
        }
        mine.sort(Comparator.comparing((Message m) -> m.publishTime).reversed());
        int from = Math.min(mine.size(), (pageNum - 1) * everyPage);
        JsonArray list = new JsonArray();
        for (Message m : mine.subList(from, Math.min(mine.size(), from + everyPage))) {
            list.add(messageJson(m));
        }
        return ok("查询成功", dataList(list));
    }

    synchronized JsonObject unreadCount(String userId) {
        int count = 0;
        for (Message m : messages) {
            if (m.userId.equals(userId) && !m.read) {
                count++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("unReadCount", count);
        return ok("查询成功", data);
    }

    /** The detail of one of the caller's messages (the app offers only those); reading it marks it read. */
    synchronized JsonObject messageInfo(String noticeId) {
        for (Message m : messages) {
            if (m.noticeId.equals(noticeId)) {
                m.read = true;
                return ok("查询成功", messageJson(m));
            }
        }
        return fail("消息不存在");
    }

    /**
     * The newest version for the mobile type that is newer than the caller's versionNumber;
     * no data when the caller is up to date.
     */
    synchronized JsonObject appVersion(JsonObject request) {
        int current = Integer.parseInt(request.get("versionNumber").getAsString());
        String mobileType = request.get("mobileType").getAsString();
        AppVersion newest = null;
        for (AppVersion v : versions) {
            if (mobileType.equals(v.mobileType) && v.versionNumber > current
                    && (newest == null || v.versionNumber > newest.versionNumber)) {
                newest = v;
            }
        }
        if (newest == null) {
            return ok("已是最新版本", null);
        }
        JsonObject o = new JsonObject();
        o.addProperty("versionNumber", String.valueOf(newest.versionNumber));
        o.addProperty("isForce", newest.isForce);
        o.addProperty("fileName", newest.fileName);
        o.addProperty("downloadUrl", filePrefixUrl + newest.fileName);
        o.addProperty("appSize", String.format("%.1fKB", files.get(newest.fileName).length / 1024.0));
        o.addProperty("updateDescription", newest.updateDescription);
        return ok("查询成功", o);
    }

    synchronized byte[] file(String name) {
        return files.get(name);
    }
}

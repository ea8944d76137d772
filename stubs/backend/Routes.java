/*
 * The stand-in backend's endpoints (see Backend): every path api/NetApi calls, answered in the shapes
 * api/NetHelper parses, doing the work on Backend's in-memory store.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static backend.Backend.*;

class Routes {
    interface Route { Object run(Req q); }

    private static final Map<String, Route> routes = new HashMap<>();
    private static final Map<String, String> MEMBER_STATUS = Map.of("10", "待审核", "20", "审核通过", "30", "审核不通过");

    static Object answer(Req q) {
        Route r = routes.get(q.port + q.path);
        if (r != null) return r.run(q);
        if (q.port == PAGES) return agreement(q);
        if (q.port == SERVICE) return servicePage(q);
        if (q.port == B && q.path.startsWith("/portalManage/busBanner/getShowBannerList/")) return banners(q.path.substring(42));
        if (q.port == B && q.path.startsWith("/portalManage/busSolutioninfo/")) return solution(q.path.substring(30));
        if (q.port == VERSION && q.path.startsWith("/system/appversion/download/")) return ("APK " + q.path).getBytes(StandardCharsets.UTF_8);
        if ((q.port == A || q.port == B) && files.containsKey(q.path)) return files.get(q.path);
        if ((q.port == A || q.port == B) && q.path.matches(".*\\.(png|jpe?g|gif)")) return Png.placeholder(q.path);
        return null;
    }

    // ---- envelopes ----
    /** API A: {ErrorCode, Success, Msg, Data}; a null data leaves Data out. */
    static JsonObject a(boolean ok, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("ErrorCode", ok ? 200 : 500);
        o.addProperty("Success", ok);
        o.addProperty("Msg", msg);
        if (data != null) o.add("Data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    static JsonObject ok(Object data) { return a(true, "操作成功", data); }

    static JsonObject fail(String msg) { return a(false, msg, null); }

    /** API B: {code, msg, key: value[, total]}. */
    static JsonObject b(String key, Object value, int total) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "查询成功");
        o.add(key, GSON.toJsonTree(value));
        if (total >= 0) o.addProperty("total", total);
        return o;
    }

    private static void on(int port, String path, boolean signedIn, Route r) {
        routes.put(port + path, !signedIn ? r : q -> {
            if (q.user != null) return r.run(q);
            JsonObject o = port == A ? a(false, "登录超时", null) : new JsonObject();
            if (port == A) o.addProperty("ErrorCode", 401);
            else { o.addProperty("code", 401); o.addProperty("msg", "登录超时"); o.addProperty("success", false); }
            return o;
        });
    }

    /** Paged A list: PageIndex (1-based), PageRows, SortField, SortType. */
    static JsonObject listA(Req q, List<JsonObject> rows) {
        List<JsonObject> l = sorted(rows, q.s("SortField"), q.s("SortType"));
        JsonObject o = ok(page(l, q.n("PageIndex", 1) - 1, q.n("PageRows", 20)));
        o.addProperty("Total", l.size());
        return o;
    }

    /** Rows matching the client's Search{condition, keyword} (all rows when no condition). */
    static List<JsonObject> byCondition(Req q, String table) {
        String c = s(q.search(), "condition"), k = s(q.search(), "keyword");
        return where(table, r -> c.isEmpty() || s(r, c).equals(k));
    }

    static {
        // ---- A: sign-in and accounts ----
        on(A, "/api/ILogin/VerifyCode", false, q -> {
            String code = digits(4);
            imageCodes.add(code);
            JsonObject o = new JsonObject();
            o.addProperty("img", "data:image/png;base64," + b64(Png.code(code)));
            o.addProperty("value", code);
            return ok(o);
        });
        on(A, "/api/ILogin/CheckLogin", false, q -> {
            if (!imageCodes.remove(q.s("randnum"))) return fail("验证码错误");
            JsonObject u = findUser(q.s("userName"));
            if (u == null || !s(u, "PlaintexPwd").equals(q.s("password"))) return fail("账号或密码错误");
            return a(true, "登录成功", token(u));
        });
        on(A, "/api/ILogin/Regist", false, q -> {
            String tel = q.s("tel");
            if (!tel.matches("1\\d{10}")) return fail("手机号格式错误");
            if (findUser(tel) != null) return fail("该手机号已注册");
            if (!q.s("code").equals(smsCodes.get("regist:" + tel))) return fail("验证码错误");
            smsCodes.remove("regist:" + tel);
            JsonObject u = new JsonObject();
            u.addProperty("Id", id("u"));
            u.addProperty("UserName", q.s("username").isEmpty() ? tel : q.s("username"));
            u.addProperty("RealName", q.s("name"));
            u.addProperty("Tel", tel);
            u.addProperty("Email", q.s("mail"));
            u.addProperty("PlaintexPwd", q.s("password"));
            u.add("RoleIdList", GSON.toJsonTree(List.of(q.s("roletypId"))));
            u.addProperty("RegistrSource", q.s("RegistrSource"));
            u.addProperty("AuthenticationStatus", "10");
            u.addProperty("CreateTime", now());
            db.get("users").add(u);
            JsonObject r = new JsonObject();
            r.addProperty("username", s(u, "UserName"));
            r.addProperty("token", token(u));
            return a(true, "注册成功", r);
        });
        on(A, "/api/ILogin/ChangePwd", true, q -> {
            if (!s(q.user, "PlaintexPwd").equals(q.s("oldPwd"))) return fail("原密码错误");
            if (q.s("newPwd").isEmpty()) return fail("新密码不能为空");
            q.user.addProperty("PlaintexPwd", q.s("newPwd"));
            return a(true, "修改成功", null);
        });
        on(A, "/Base_Manage/Home/GetOperatorInfo", true, q -> ok(operator(q.user)));
        on(A, "/Base_Manage/Base_User/SndRegistMsm", false, q -> {
            if (!q.s("id").matches("1\\d{10}")) return fail("手机号格式错误");
            if (findUser(q.s("id")) != null) return fail("该手机号已注册");
            String code = digits(6);
            smsCodes.put("regist:" + q.s("id"), code);
            return a(true, "发送成功", code);
        });
        on(A, "/Base_Manage/Base_User/SndChangePwd", false, q -> {
            if (findUser(q.s("id")) == null) return fail("该手机号未注册");
            String code = digits(6);
            smsCodes.put("pwd:" + q.s("id"), code);
            return a(true, "发送成功", code);
        });
        // From the signed-out reset screen: the SMS code sent to the phone stands for the session.
        on(A, "/Base_Manage/Base_User/UpdatePwd", false, q -> {
            JsonObject u = findUser(q.s("Tel"));
            if (u == null) return fail("该手机号未注册");
            if (!smsCodes.containsKey("pwd:" + q.s("Tel"))) return fail("请先获取验证码");
            if (!q.s("Code").equals(smsCodes.get("pwd:" + q.s("Tel")))) return fail("验证码错误");
            smsCodes.remove("pwd:" + q.s("Tel"));
            if (q.s("NewPwd").isEmpty()) return fail("新密码不能为空");
            u.addProperty("PlaintexPwd", q.s("NewPwd"));
            return a(true, "修改成功", null);
        });
        on(A, "/Base_Manage/Base_User/UpdateWorkUser", true, q -> {
            JsonObject u = one("users", "Id", q.s("UserID"));
            if (u == null) return fail("用户不存在");
            JsonArray list = q.obj.has("InsterList") && q.obj.get("InsterList").isJsonArray() ? q.obj.getAsJsonArray("InsterList") : new JsonArray();
            JsonObject e = one("enterprises", "Id", q.s("EnterpriseID"));
            boolean owner = e != null && s(e, "UserId").equals(s(u, "Id"));
            if (list.size() > 0 && !owner) return fail("仅企业管理员可修改企业行业");
            u.addProperty("Email", q.s("Email"));
            if (owner) {
                db.get("industrEn").removeIf(r -> s(r, "EnterpriseID").equals(s(e, "Id")));
                list.forEach(i -> addIndustr(i.getAsJsonObject(), s(e, "Id")));
            }
            return a(true, "保存成功", null);
        });
        on(A, "/Base_Manage/Base_User/UserBindEnterprise", true, q -> {
            JsonObject u = one("users", "Id", q.s("UserID")), e = one("enterprises", "Id", q.s("EnterpriseID"));
            if (u == null || e == null) return fail("用户或企业不存在");
            if (!s(e, "Status").equals("20")) return fail("该企业未通过认证");
            // already a member (pending or admitted) of this enterprise: nothing changes
            if (s(u, "EnterpriseID").equals(s(e, "Id")) && !s(u, "AuthenticationStatus").equals("30")) return a(true, "绑定成功", null);
            u.addProperty("EnterpriseID", s(e, "Id"));
            u.addProperty("AuthenticationStatus", "10");
            u.addProperty("BindTime", now());
            message(s(e, "Id"), s(e, "EnterpriseName"), "新成员申请", s(u, "UserName") + "申请加入" + s(e, "EnterpriseName") + "。");
            return a(true, "绑定成功，等待企业审核", null);
        });
        // the enterprise's members: pending and approved ones (a refused applicant is no member)
        on(A, "/Base_Manage/Base_User/GetEnterpriseUserList", false, q -> {
            JsonObject e = one("enterprises", "Id", s(q.search(), "EnterpriseID"));
            List<JsonObject> members = e == null ? new ArrayList<>() : where("users", u -> s(u, "EnterpriseID").equals(s(e, "Id")) && !s(u, "Id").equals(s(e, "UserId"))
                            && !s(u, "AuthenticationStatus").equals("30"))
                    .stream().map(u -> {
                        JsonObject m = pick(u, "Id", "UserID", "UserName", "userNo", "EnterpriseID", "EnterpriseID", "AuthenticationStatus", "Status");
                        m.addProperty("CreateTime", u.has("BindTime") ? s(u, "BindTime") : s(u, "CreateTime"));
                        m.addProperty("StatusDesc", MEMBER_STATUS.getOrDefault(s(u, "AuthenticationStatus"), ""));
                        return m;
                    }).collect(Collectors.toList());
            return listA(q, members);
        });
        on(A, "/Base_Manage/Base_User/ExameUser", true, q -> {
            JsonObject u = one("users", "Id", q.s("UserId"));
            if (u == null) u = findUser(q.s("UserAccount"));
            JsonObject e = u == null ? null : one("enterprises", "Id", s(u, "EnterpriseID"));
            if (e == null || !s(e, "UserId").equals(s(q.user, "Id"))) return fail("无审核权限");
            boolean pass = q.obj.has("ExameOk") && q.obj.get("ExameOk").getAsBoolean();
            u.addProperty("AuthenticationStatus", pass ? "20" : "30");
            u.addProperty("ExameDesc", q.s("ExameDesc"));
            message(s(u, "Id"), s(u, "UserName"), pass ? "加入企业审核通过" : "加入企业审核未通过", s(e, "EnterpriseName") + "：" + q.s("ExameDesc"));
            return a(true, "审核完成", null);
        });

        // ---- A: areas, enterprises, industry types, dictionaries ----
        on(A, "/Base_Manage/Base_Area/GetAreaTreeModelsUp", false, q -> {
            String parent = q.s("LevelInput").equals("GetProvince") ? "0" : q.s("LevelInput");
            return ok(where("areas", r -> s(r, "ParentId").equals(parent)).stream().map(Routes::area).collect(Collectors.toList()));
        });
        on(A, "/Base_Manage/Base_Area/GetAreaInfo", false, q -> {
            JsonObject r = one("areas", "Id", q.s("id"));
            if (r == null) return fail("区域不存在");
            JsonObject o = area(r);
            String[] levels = {"ProvinceName", "CityName", "AreaName", "StreetName"}; // the client matches these against the pickers' Id
            for (JsonObject p = r; p != null; p = one("areas", "Id", s(p, "ParentId"))) o.addProperty(levels[Math.min(3, p.get("Level").getAsInt() - 1)], s(p, "Id"));
            return ok(o);
        });
        on(A, "/Business_Manage/Bus_Enterprise/GetDataList", true, q -> listA(q, byCondition(q, "enterprises")));
        on(A, "/Business_Manage/Bus_Enterprise/GetTheData", true, q -> {
            JsonObject e = one("enterprises", "Id", q.s("id"));
            return e == null ? fail("企业不存在") : ok(e);
        });
        on(A, "/Business_Manage/Bus_Enterprise/EnterpriseRegiste", true, q -> {
            if (q.s("EnterpriseName").isEmpty() || q.s("UniformSocialCreditCode").isEmpty()) return fail("请填写企业名称和统一社会信用代码");
            if (one("enterprises", "UniformSocialCreditCode", q.s("UniformSocialCreditCode")) != null) return fail("该企业已提交认证");
            JsonObject e = q.obj.deepCopy();
            e.remove("IndustrList");
            e.addProperty("Id", id("e"));
            e.addProperty("UserId", s(q.user, "Id"));
            e.addProperty("Status", "10");
            e.addProperty("CreateTime", now());
            db.get("enterprises").add(e);
            if (q.obj.has("IndustrList") && q.obj.get("IndustrList").isJsonArray())
                q.obj.getAsJsonArray("IndustrList").forEach(i -> addIndustr(i.getAsJsonObject(), s(e, "Id")));
            q.user.addProperty("EnterpriseID", s(e, "Id"));
            q.user.addProperty("AuthenticationStatus", "10");
            return a(true, "提交成功，等待审核", null);
        });
        on(A, "/Business_Manage/Bus_Enterprise/UploadUserIDCardFile", true, Routes::upload);
        on(A, "/Business_Manage/Bus_Trade_Product/UploadProductFile", false, Routes::upload);
        on(A, "/Business_Manage/Bus_Industr_Type/GetPlateType", false, q -> ok(types("30", r -> s(r, "Layer").equals("1"))));
        on(A, "/Business_Manage/Bus_Industr_Type/GetIndustrSub", false, q -> {
            List<String> parents = new ArrayList<>();
            q.arr.forEach(p -> parents.add(p.getAsString()));
            return ok(where("industrTypes", r -> parents.contains(s(r, "ParentId"))));
        });
        on(A, "/Business_Manage/Bus_Industr_Type/GetIndustTypeTreeData", false, q -> ok(tree(q.s("industType"), "0")));
        on(A, "/Business_Manage/Bus_Industr_Type/GetTheData", true, q -> {
            JsonObject t = one("industrTypes", "Id", q.s("id"));
            return t == null ? fail("类型不存在") : ok(t);
        });
        on(A, "/Business_Manage/Bus_Industr_Type/GetEnterpriseIndustr", false, q -> ok(types("10", r -> true)));
        on(A, "/Business_Manage/Bus_Industr_Type/GetEnterpriseScale", false, q -> ok(types("20", r -> true)));
        on(A, "/Business_Manage/Bus_Industr_Type/GetEnterpriseinformation", false, q -> ok(types("40", r -> true)));
        on(A, "/System_Manage/System_DataItemDetail/GetItemDetailList", false, q ->
                ok(where("dictItems", r -> s(r, "dict").equals(q.s("id"))).stream().map(r -> pick(r, "name", "name", "value", "value", "desc", "desc")).collect(Collectors.toList())));

        // ---- A: complaints, messages, subsidies ----
        on(A, "/Business_Manage/Bus_AdviceComplaint/SaveAdvice", true, q -> {
            if (!imageCodes.remove(q.s("randnum"))) return fail("验证码错误");
            if (q.s("AdviceContent").trim().isEmpty()) return fail("请输入内容");
            JsonObject e = one("enterprises", "Id", q.s("EnterpriseID"));
            JsonObject c = new JsonObject();
            c.addProperty("Id", id("c"));
            c.addProperty("CreatorId", q.s("id").isEmpty() ? s(q.user, "Id") : q.s("id"));
            c.addProperty("EnterpriseID", q.s("EnterpriseID"));
            c.addProperty("EnterpriseName", e != null ? s(e, "EnterpriseName") : q.s("UnitName"));
            c.addProperty("Contacts", q.s("RealName"));
            c.addProperty("Tel", q.s("Tel"));
            c.addProperty("ItemType", q.s("ItemType"));
            c.addProperty("AdviceContent", q.s("AdviceContent"));
            c.addProperty("Status", "10");
            c.addProperty("CreateTime", now());
            db.get("complaints").add(c);
            return a(true, "提交成功", null);
        });
        on(A, "/Business_Manage/Bus_AdviceComplaint/GetWorkBenchList", false, q -> {
            String u = s(q.search(), "UserID"), e = s(q.search(), "EnterpriseID");
            return listA(q, where("complaints", c -> !u.isEmpty() ? s(c, "CreatorId").equals(u) : !e.isEmpty() && s(c, "EnterpriseID").equals(e)));
        });
        on(A, "/Business_Manage/Bus_Message_Manage/GetWorkMessageList", false, q -> listA(q, messages(q)));
        on(A, "/Business_Manage/Bus_Message_Manage/GetUnreadMessageTotal", false, q ->
                ok(String.valueOf(messages(q).stream().filter(m -> s(m, "ischeck").equals("0")).count())));
        on(A, "/Business_Manage/Bus_Message_Manage/EditUnreadStatus", true, q -> {
            JsonObject m = one("messages", "Id", q.s("id"));
            if (m == null) return fail("消息不存在");
            m.addProperty("ischeck", 1);
            return ok(null);
        });
        on(A, "/Business_Manage/Bus_Message_Manage/DeleteData", true, q -> {
            List<String> ids = new ArrayList<>();
            q.arr.forEach(i -> ids.add(i.getAsString()));
            return db.get("messages").removeIf(m -> ids.contains(s(m, "Id"))) ? a(true, "删除成功", null) : fail("消息不存在");
        });
        on(A, "/Business_Manage/Enterprise_Apply_Subsidy/GetDataList", true, q -> listA(q, byCondition(q, "subsidies")));
        on(A, "/Business_Manage/Enterprise_Apply_Subsidy/SaveData", true, q -> {
            if (one("enterprises", "Id", q.s("EnterpriseDID")) == null) return fail("企业不存在");
            JsonObject r = new JsonObject();
            q.obj.entrySet().forEach(en -> r.addProperty(en.getKey(), s(q.obj, en.getKey())));
            JsonElement names = q.obj.get("EquipmentFileName");
            r.add("EquipmentFileName", names != null && names.isJsonArray() ? names : new JsonArray());
            r.addProperty("Id", id("s"));
            r.addProperty("CreatorId", s(q.user, "Id"));
            r.addProperty("CreateTime", now());
            db.get("subsidies").add(r);
            return a(true, "申请已提交", null);
        });

        // ---- A: the leftover place screens (/app/...) ----
        on(A, "/app/rusticate/list", false, q -> ok(group(places("1"), "group", "name", "rusticateList",
                r -> pick(r, "name", "area", "no", "areaNo", "locale", "locale", "latitude", "latitude", "longitude", "longitude"))));
        on(A, "/app/inst/list", false, q -> ok(places("0").stream()
                .map(r -> pick(r, "no", "instNo", "name", "instName", "locale", "locale", "latitude", "latitude", "longitude", "longitude")).collect(Collectors.toList())));
        on(A, "/app/convenience/list", false, q -> ok(group(places("2"), "group", "instName", "convenienceList",
                r -> pick(r, "no", "id", "name", "convenienceName", "locale", "locale", "latitude", "latitude", "longitude", "longitude"))));
        on(A, "/app/inst/getFiles", false, q -> {
            JsonObject p = place(q.s("type"), q.s("id"));
            return p == null ? fail("地点不存在") : ok(p.has("files") ? p.get("files") : new JsonArray());
        });
        on(A, "/app/societyVillage/queryList", false, q -> {
            JsonArray out = new JsonArray();
            String[] names = {"网点", "乡村", "便民"}; // by place type "0", "1", "2"
            for (int t = 0; t < names.length; t++) {
                JsonObject o = new JsonObject();
                o.addProperty("name", names[t]);
                o.add("data", group(places(String.valueOf(t)), "group", "name", "data", r -> pick(r, "no", "id", "name", "name", "name", "shortName")));
                out.add(o);
            }
            return ok(out);
        });
        on(A, "/app/societyVillage/queryDistinctVillagName", false, q -> ok(places(q.s("type")).stream()
                .filter(r -> s(r, "name").contains(q.s("villageName"))).map(r -> s(r, "name")).distinct()
                .map(n -> { JsonObject o = new JsonObject(); o.addProperty("villageName", n); return o; }).collect(Collectors.toList())));
        on(A, "/app/societyVillage/saveLocationNew", false, q -> {
            JsonObject p = place(q.s("type"), q.s("id"));
            if (p == null) return fail("地点不存在");
            for (String k : new String[]{"locale", "latitude", "longitude"}) p.addProperty(k, q.s(k));
            if (!p.has("files")) p.add("files", new JsonArray());
            q.parts.stream().filter(x -> x.file != null).forEach(x -> {
                JsonObject f = new JsonObject();
                f.addProperty("fileUrl", q.host + s(store(x), "Path"));
                p.getAsJsonArray("files").add(f);
            });
            return a(true, "保存成功", p);
        });

        // ---- B: portal ----
        on(B, "/portalManage/serviceManage/selectServiceManageOrderList", false, q ->
                b("data", sortServices(services(q), q.s("orderType"), ""), -1));
        on(B, "/portalManage/serviceManage/selectServiceManageList", false, q -> {
            List<JsonObject> l = sortServices(services(q), q.s("orderType"), q.s("priceOrder"));
            return b("rows", page(l, q.n("pageNum", 0), q.n("pageSize", 20)), l.size());
        });
        on(B, "/portalManage/busSolutioninfo/getSolutionInfoList", false, q -> {
            List<JsonObject> l = where("solutions", r -> s(r, "isenable").equals("Y") && s(r, "solutionname").contains(q.s("solutionname")))
                    .stream().map(r -> { JsonObject o = r.deepCopy(); o.remove("solutiondetList"); return o; }).collect(Collectors.toList());
            return b("rows", page(l, q.n("pageIndex", 1) - 1, q.n("pageRows", 20)), l.size());
        });
        on(B, "/portalManage/baseNews/selectBaseNewList", false, q -> {
            List<JsonObject> l = sorted(where("news", r -> (q.s("modlecode").isEmpty() || s(r, "modlecode").equals(q.s("modlecode")))
                    && (q.s("typeId").isEmpty() || s(r, "typeid").equals(q.s("typeId"))) && s(r, "fullhead").contains(q.s("keyWord"))), "createdate", "desc");
            return b("rows", page(l, q.n("pageNum", 1) - 1, q.n("pageSize", 10)), l.size());
        });
        on(B, "/portalManage/subscribeManage", true, q -> {
            JsonObject sv = one("services", "id", q.s("serviceId"));
            JsonObject res = new JsonObject();
            String err = sv == null ? "服务不存在" : !s(q.user, "AuthenticationStatus").equals("20") ? "企业未认证，不能订购"
                    : q.n("subscribeQuantity", 0) <= 0 ? "订购数量有误" : null;
            res.addProperty("code", err == null ? 200 : 500);
            res.addProperty("msg", err == null ? "订购成功" : err);
            res.addProperty("success", err == null);
            if (err != null) return res;
            JsonObject o = new JsonObject();
            o.addProperty("id", id("o"));
            for (String k : new String[]{"serviceId", "serviceUnitPrice", "subscribeQuantity", "serviceType", "subscribeEnterprise", "subscribeMethod", "subscribeUser", "enterpriseId", "serviceCode"})
                o.addProperty(k, q.s(k).isEmpty() ? s(sv, k) : q.s(k));
            if (s(o, "enterpriseId").isEmpty()) o.addProperty("enterpriseId", s(q.user, "EnterpriseID"));
            o.addProperty("acceptanceStatus", "10");
            o.addProperty("contractSigningStatus", "10");
            o.addProperty("serviceOpenStatus", s(sv, "serviceCode").equals("20") ? "20" : "10");
            o.addProperty("createTime", now());
            o.addProperty("subscribeTime", now());
            db.get("orders").add(o);
            sv.addProperty("serviceSubscribeCount", sv.has("serviceSubscribeCount") ? sv.get("serviceSubscribeCount").getAsInt() + 1 : 1);
            return res;
        });
        on(B, "/portalManage/subscribeManage/selectSubscribeManageList", false, q -> {
            List<JsonObject> l = sorted(where("orders", o -> !q.s("enterpriseId").isEmpty() && s(o, "enterpriseId").equals(q.s("enterpriseId"))
                    && (q.s("acceptanceStatus").isEmpty() || s(o, "acceptanceStatus").equals(q.s("acceptanceStatus")))), "createTime", "desc");
            List<JsonObject> p = q.s("pageRows").isEmpty() ? l : page(l, q.n("pageIndex", 1) - 1, q.n("pageRows", 20));
            return b("rows", p.stream().map(Routes::order).collect(Collectors.toList()), l.size());
        });

        // ---- version API ----
        on(VERSION, "/system/appversion/getAppVersion", false, q -> {
            JsonObject v = where("versions", r -> s(r, "appName").equals(q.s("appName")) && s(r, "appType").equals(q.s("appType"))).stream().findFirst().orElse(null);
            JsonObject o = new JsonObject();
            o.addProperty("code", 200);
            boolean newer = v != null && v.get("versionNum").getAsInt() > q.n("versionNum", Integer.MAX_VALUE);
            o.addProperty("msg", newer ? "发现新版本" : "已是最新版本");
            if (newer) {
                JsonObject d = v.deepCopy();
                d.addProperty("downloadUrl", q.host + "/system/appversion/download/app-" + s(v, "versionName") + ".apk");
                o.add("data", d);
            }
            return o;
        });
    }

    // ---- answers built from the store ----
    /** GetOperatorInfo: {UserInfo, Enterprise, IndustrEnList, Permissions}. */
    static JsonObject operator(JsonObject u) {
        JsonObject info = u.deepCopy(), e = one("enterprises", "Id", s(u, "EnterpriseID")), r = new JsonObject();
        if (e != null) {
            info.addProperty("EnterpriseName", s(e, "EnterpriseName"));
            info.addProperty("UnitName", s(e, "EnterpriseName"));
            info.addProperty("UniformSocialCreditCode", s(e, "UniformSocialCreditCode"));
            r.add("Enterprise", e);
        }
        r.add("UserInfo", info);
        r.add("IndustrEnList", GSON.toJsonTree(where("industrEn", i -> e != null && s(i, "EnterpriseID").equals(s(e, "Id")))));
        r.add("Permissions", new JsonArray());
        return r;
    }

    static void addIndustr(JsonObject i, String enterpriseId) {
        JsonObject r = pick(i, "IndustrID", "IndustrID", "industrCode", "industrCode", "industrName", "industrName", "Layer", "Layer");
        r.addProperty("Id", id("ie"));
        r.addProperty("EnterpriseID", enterpriseId);
        r.addProperty("CreateTime", now());
        db.get("industrEn").add(r);
    }

    static JsonObject area(JsonObject r) {
        JsonObject o = r.deepCopy();
        o.addProperty("Value", s(r, "Id"));
        o.addProperty("Text", s(r, "title"));
        return o;
    }

    static List<JsonObject> types(String industType, java.util.function.Predicate<JsonObject> p) {
        return where("industrTypes", r -> s(r, "industType").equals(industType) && p.test(r));
    }

    /** GetIndustTypeTreeData: nested {Id, Value, Name, Level, Children}. */
    static JsonArray tree(String industType, String parent) {
        JsonArray out = new JsonArray();
        types(industType, r -> s(r, "ParentId").equals(parent)).forEach(r -> {
            JsonObject n = pick(r, "Id", "Id", "Id", "Value", "industrName", "Name", "Layer", "Level", "ParentId", "ParentId", "imgUrl", "imgUrl");
            n.add("Children", tree(industType, s(r, "Id")));
            out.add(n);
        });
        return out;
    }

    static List<JsonObject> messages(Req q) {
        List<String> to = Arrays.asList(s(q.search(), "UserID"), s(q.search(), "EnterpriseID"));
        return where("messages", m -> !s(m, "receiveobjectID").isEmpty() && to.contains(s(m, "receiveobjectID")));
    }

    static Object upload(Req q) {
        List<JsonObject> saved = q.parts.stream().filter(p -> p.file != null).map(Backend::store).collect(Collectors.toList());
        return saved.isEmpty() ? fail("未收到文件") : ok(saved);
    }

    static List<JsonObject> places(String type) { return where("places", r -> s(r, "type").equals(type)); }

    static JsonObject place(String type, String no) {
        return where("places", r -> s(r, "type").equals(type) && s(r, "no").equals(no)).stream().findFirst().orElse(null);
    }

    /** Services of a plate (moduleType; "0" or blank: all), category (serviceType "category|type,..."), cost type and keyword. */
    static List<JsonObject> services(Req q) {
        String m = q.s("moduleType"), t = q.s("serviceType"), c = q.s("costType"), k = q.s("keyWord");
        return where("services", r -> (m.isEmpty() || m.equals("0") || s(r, "moduleType").equals(m))
                && (t.isEmpty() || Arrays.stream(s(r, "serviceType").split("[,|]")).anyMatch(t::equals))
                && (c.isEmpty() || s(r, "costType").equals(c))
                && (s(r, "serviceName").contains(k) || s(r, "serviceIntroduce").contains(k)));
    }

    /** orderType 1: most subscribed first; 2: by price (priceOrder asc/desc); otherwise as listed. */
    static List<JsonObject> sortServices(List<JsonObject> l, String orderType, String priceOrder) {
        if (orderType.equals("1")) return sorted(l, "serviceSubscribeCount", "desc");
        if (orderType.equals("2")) return sorted(l, "serviceUnitPrice", priceOrder);
        return l;
    }

    /** An order joined with its service (name, logo, cost type...) and its total price. */
    static JsonObject order(JsonObject o) {
        JsonObject r = o.deepCopy(), sv = one("services", "id", s(o, "serviceId"));
        if (sv != null) for (String k : new String[]{"serviceName", "serviceLogo", "serviceIntroduce", "costType", "serviceCode", "serviceType", "serviceUrl"})
            if (!r.has(k) && sv.has(k)) r.add(k, sv.get(k));
        try {
            r.addProperty("subscribeTotalPrice", new BigDecimal(s(o, "serviceUnitPrice")).multiply(new BigDecimal(s(o, "subscribeQuantity"))).stripTrailingZeros().toPlainString());
        } catch (NumberFormatException ignored) { }
        return r;
    }

    static Object banners(String menucode) {
        return b("rows", sorted(where("banners", r -> s(r, "menucode").equals(menucode) && s(r, "isenable").equals("Y")), "sort", "asc"), -1);
    }

    static Object solution(String id) {
        JsonObject r = one("solutions", "id", id);
        if (r != null) return b("data", r, -1);
        JsonObject o = new JsonObject();
        o.addProperty("code", 500);
        o.addProperty("msg", "方案不存在");
        return o;
    }

    /** The agreement pages: protocolType 0 user agreement, 1 privacy policy (from the query, or the #/...?protocolType= fragment by script). */
    static String agreement(Req q) {
        String t = q.query.getOrDefault("protocolType", "");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>协议</title></head><body>"
                + (t.equals("1") ? "" : "<div id=\"p0\"><h2>用户协议</h2><p>欢迎使用纺织产业服务平台。注册即表示您同意遵守平台的服务规则，如实填写企业与个人信息，妥善保管账号与密码。</p></div>")
                + (t.equals("0") ? "" : "<div id=\"p1\"><h2>隐私政策</h2><p>我们仅为提供服务收集您的手机号、姓名、邮箱及企业认证资料，不会向第三方出售您的信息。</p></div>")
                + "<script>var m=location.hash.match(/protocolType=(\\d)/);if(m){var o=document.getElementById('p'+(1-m[1]));if(o)o.style.display='none';}</script>"
                + "</body></html>";
    }

    /** The opened service: shows the account it received as cookies. */
    static String servicePage(Req q) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>服务</title></head><body><h2>服务已开通</h2>");
        if (q.cookies.isEmpty()) b.append("<p>未收到账号信息</p>");
        q.cookies.forEach((k, v) -> b.append("<p>").append(esc(k.equals("username") ? "账号" : k)).append("：")
                .append(esc(k.equals("password") ? "******" : v)).append("</p>"));
        return b.append("</body></html>").toString();
    }
}

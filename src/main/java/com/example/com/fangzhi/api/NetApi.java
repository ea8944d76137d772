/*
 * Maps each Api call onto one HTTP request to the backend. Each method packs its arguments into an
 * org.json JSONObject, a Gson JsonArray, a string map or a file list, then picks a NetHelper send
 * method and a relative path. It also passes a Gson TypeToken so the response can be parsed into
 * the bean type the callback expects. Every method returns null, so results reach callers only
 * through the callBack handed to NetHelper. The class keeps no per-request state; its one field is
 * the lazily created singleton. ApiRequestCallBackNew is used for every portalManage path and
 * ApiRequestCallBack for all the rest.
 */
package com.example.com.fangzhi.api;

import android.content.Context;

import com.example.com.fangzhi.bean.BusSoulBean;
import com.example.com.fangzhi.bean.BusSoulDetialBean;
import com.example.com.fangzhi.bean.ComplatinBean;
import com.example.com.fangzhi.bean.ConvenienceBean;
import com.example.com.fangzhi.bean.EnterpriseInfoBean;
import com.example.com.fangzhi.bean.EnterpriseOkBean;
import com.example.com.fangzhi.bean.EnterpriseScaleBean;
import com.example.com.fangzhi.bean.FileBean;
import com.example.com.fangzhi.bean.FileListBean;
import com.example.com.fangzhi.bean.GetAreaInfoBean;
import com.example.com.fangzhi.bean.GetEnterpriseBean;
import com.example.com.fangzhi.bean.GetIndustryDataBean;
import com.example.com.fangzhi.bean.GetProvinceBean;
import com.example.com.fangzhi.bean.HomeBannerBean;
import com.example.com.fangzhi.bean.HomeHotBean;
import com.example.com.fangzhi.bean.HomeNews;
import com.example.com.fangzhi.bean.ImageCodeBean;
import com.example.com.fangzhi.bean.LoginBean;
import com.example.com.fangzhi.bean.MangerSaveBean;
import com.example.com.fangzhi.bean.MessageBean;
import com.example.com.fangzhi.bean.OutletsBean;
import com.example.com.fangzhi.bean.PlaceAllBean;
import com.example.com.fangzhi.bean.PlateBean;
import com.example.com.fangzhi.bean.PostFileBean;
import com.example.com.fangzhi.bean.ResignBean;
import com.example.com.fangzhi.bean.ResignCodeBean;
import com.example.com.fangzhi.bean.RusticateBean;
import com.example.com.fangzhi.bean.SearchBean;
import com.example.com.fangzhi.bean.ServiceBean;
import com.example.com.fangzhi.bean.ServiceHeadBean;
import com.example.com.fangzhi.bean.TszListBean;
import com.example.com.fangzhi.bean.UpdateVersions;
import com.example.com.fangzhi.bean.UserInfo;
import com.example.com.fangzhi.bean.UserMemberBean;
import com.example.com.fangzhi.bean.UserOrderBean;
import com.example.com.fangzhi.bean.UserSubsidyBean;
import com.example.com.fangzhi.bean.WorkMyBean;
import com.example.com.fangzhi.bean.getIndustryCategory;
import com.example.com.fangzhi.bean.getTheDataBean;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jsd.lib.http.ApiRequestCallBack;
import jsd.lib.http.ApiRequestCallBackNew;
import jsd.lib.http.Result;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetApi implements Api {

    /**
     * Private so that getInstance is the only way to obtain an object; no other code can create a
     * second NetApi.
     */
    private NetApi() {
    }

    /**
     * Null until the first getInstance call, then holds the shared object; nothing in this class
     * ever resets it.
     */
    private static NetApi instance;

    /**
     * The whole method is synchronized on the class, so the null check and the assignment happen
     * under one lock. The first caller creates the object, and every later caller receives that
     * same object.
     */
    public static synchronized NetApi getInstance() {
        if (instance == null) {
            synchronized (NetApi.class) {
                if (instance == null) {
                    instance = new NetApi();
                }
            }
        }

        return instance;
    }


    /**
     * Builds the registration body. username, name, sex and mail are always sent as empty strings,
     * and RegistrSource is always "20", so callers supply only the phone number, password, role
     * and the SMS code.
     */
    @Override
    public Result<ResignBean> ResignApi(ApiRequestCallBack<ResignBean> callBack, Context context, String mobile, String pw, String roletypid, String code) {

        // Keys whose argument is null are dropped, because org.json's put removes a mapping when
        // given a null value rather than writing JSON null.
        JSONObject params=new JSONObject();

        // JSONObject.put throws JSONException only for a null name or a non-finite number, and
        // every name here is a literal. If it ever did throw, the trace is printed and the request
        // is still sent with the keys added so far.
        try {
            params.put("tel",mobile);
            params.put("password",pw);
            params.put("roletypId",roletypid);
            params.put("username","");
            params.put("name","");
            params.put("sex","");
            params.put("mail","");
            params.put("RegistrSource","20");
            params.put("code",code);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Uses plain NetHelper.post, as the other pre-login calls (LoginData, getResignCode,
        // getForgetResignCode) do. The response is parsed with a ResignBean TypeToken, and the
        // null return carries nothing.
        NetHelper.post(callBack,context,"/api/ILogin/Regist",params,new TypeToken<ResignBean>(){}.getType(),false);
        return null;
    }

    /**
     * Logs in without a token. The randnum argument is sent as "randnum", so callers must pass the
     * value that pairs with the image code from getImageCode.
     */
    @Override
    public Result<LoginBean> LoginData(ApiRequestCallBack<LoginBean> callBack, Context context, String userAccount, String password, String randnum) {



        JSONObject params=new JSONObject();
        try {
            params.put("userName",userAccount);
            params.put("password",password);
            params.put("randnum",randnum);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Posts the three credentials to CheckLogin with plain post and parses the reply as a
        // LoginBean.
        NetHelper.post(callBack,context,"/api/ILogin/CheckLogin",params,new TypeToken<LoginBean>(){}.getType(),false);
        return null;
    }

    @Override
    public Result<UserInfo> getUserInfo(ApiRequestCallBack<UserInfo> callBack, Context context, String Url) {

        // The body is an empty JSON object, so nothing from the arguments identifies the operator
        // in the request body. The request goes through postHeaderToaken instead of post.
        JSONObject params=new JSONObject();
        NetHelper.postHeaderToaken(callBack,context,"/Base_Manage/Home/GetOperatorInfo",params,new TypeToken<UserInfo>(){}.getType(),false);
        return null;
    }

    @Override
    public Result<ImageCodeBean> getImageCode(ApiRequestCallBack<ImageCodeBean> callBack, Context context) {
        // A GET with an empty query map; the reply is read as an ImageCodeBean.
        Map<String,String> map=new HashMap<>();
        NetHelper.get(callBack,context,"/api/ILogin/VerifyCode",map,new TypeToken<ImageCodeBean>(){}.getType(),false);
        return null;
    }


    @Override
    public Result<List<ComplatinBean>>  getComplationData(ApiRequestCallBack<List<ComplatinBean>> callBack, Context context, int pageIndex, int pageRows, String sortField, String sortType, String UserID, String EnterpriseID) {

        // Builds the paged-list body used by the Business_Manage list calls: top-level PageIndex,
        // PageRows, SortField and SortType, with the filters nested in a Search object. The ints
        // go out as JSON numbers. Example: pageIndex 1, pageRows 10, UserID "u" and EnterpriseID
        // "e" give
        // {"PageIndex":1,"PageRows":10,"SortField":…,"SortType":…,"Search":{"UserID":"u","EnterpriseID":"e"}}.
        JSONObject params=new JSONObject();
        JSONObject Search=new JSONObject();
        try {
            params.put("PageIndex",pageIndex);
            params.put("PageRows",pageRows);
            params.put("SortField",sortField);
            params.put("SortType",sortType);
            Search.put("UserID",UserID);
            Search.put("EnterpriseID",EnterpriseID);
            params.put("Search",Search);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent with plain post, and the reply is parsed as a list of ComplatinBean.
        NetHelper.post(callBack,context,"/Business_Manage/Bus_AdviceComplaint/GetWorkBenchList",params,new TypeToken<List<ComplatinBean>>(){}.getType(),false);
        return null;
    }

    @Override
    public Result<List<MessageBean>>  getMessageData(ApiRequestCallBack<List<MessageBean>> callBack, Context context, int pageIndex, int pageRows, String sortField, String sortType, String UserID,String EnterpriseID,String EnterPriseType) {

        // Same body shape as getComplationData, with one more Search key. The EnterPriseType
        // argument is written under the key "EnterpriseType", with a lowercase p.
        JSONObject params=new JSONObject();
        JSONObject Search=new JSONObject();
        try {
            params.put("PageIndex",pageIndex);
            params.put("PageRows",pageRows);
            params.put("SortField",sortField);
            params.put("SortType",sortType);
            Search.put("UserID",UserID);
            Search.put("EnterpriseID",EnterpriseID);
            Search.put("EnterpriseType",EnterPriseType);
            params.put("Search",Search);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetHelper.post(callBack,context,"/Business_Manage/Bus_Message_Manage/GetWorkMessageList",params,new TypeToken<List<MessageBean>>(){}.getType(),false);
        return null;
    }


    /**
     * Uses the new callback type and postOk. tdulitybuesiness is never sent; only
     * solutionName goes out, as "solutionname". The paging keys here are lower camel case,
     * unlike the "PageIndex" keys used by the Business_Manage endpoints.
     */
    @Override
    public Result<List<BusSoulBean>> getBusData(ApiRequestCallBackNew<List<BusSoulBean>> callBack, Context context, int pageIndex, int pageRows, String tdulitybuesiness, String solutionName) {
        JSONObject params=new JSONObject();
        try {
            params.put("pageIndex",pageIndex);
            params.put("pageRows",pageRows);
            params.put("solutionname",solutionName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetHelper.postOk(callBack,context,"/portalManage/busSolutioninfo/getSolutionInfoList",params,new TypeToken<List<BusSoulBean>>(){}.getType(),false);



        return null;
    }

    @Override
    public Result<BusSoulDetialBean> getBusDetialData(ApiRequestCallBackNew<BusSoulDetialBean> callBack, Context context, String id) {

        // The id is joined onto the path as a segment with no escaping, and the query map is
        // empty. A null id becomes the text "null" in the path, because Java string concatenation
        // writes null that way.
        Map<String,String> map=new HashMap<>();
        NetHelper.getE(callBack,context,"/portalManage/busSolutioninfo/"+id,map,new TypeToken<BusSoulDetialBean>(){}.getType(),false);
        return null;
    }


    @Override
    public Result<ResignCodeBean> getTotal(ApiRequestCallBack<ResignCodeBean> callBack, Context context, int pageIndex, int pageRows, String sortField, String sortType, String UserID, String EnterpriseID, String EnterpriseType) {
        // Builds exactly the body getMessageData builds, but posts it to GetUnreadMessageTotal.
        // The reply is parsed as a single ResignCodeBean, not as a list.
        JSONObject params=new JSONObject();
        JSONObject search=new JSONObject();


        try {
            params.put("PageIndex",pageIndex);
            params.put("PageRows",pageRows);
            params.put("SortField",sortField);
            params.put("SortType",sortType);
            search.put("UserID",UserID);
            search.put("EnterpriseID",EnterpriseID);
            search.put("EnterpriseType",EnterpriseType);
            params.put("Search",search);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetHelper.post(callBack,context,"/Business_Manage/Bus_Message_Manage/GetUnreadMessageTotal",params,new TypeToken<ResignCodeBean>(){}.getType(),false);

        return null;
    }
     @Override
    public Result<ResignCodeBean> ChooseEnterise(ApiRequestCallBack<ResignCodeBean> callBack, Context context, String UserID, String EnterpriseID) {
        // Both ids are top-level keys here, not nested in a Search object as they are in the list
        // calls. The call is sent through postHeaderToaken.
        JSONObject params=new JSONObject();
        try {
            params.put("UserID",UserID);
            params.put("EnterpriseID",EnterpriseID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
         NetHelper.postHeaderToaken(callBack,context,"/Base_Manage/Base_User/UserBindEnterprise",params,new TypeToken<ResignCodeBean>(){}.getType(),false);
        return null;
    }

    /**
     * Resets the password by phone number and the SMS code sent to it, with the token header.
     */
    @Override
    public Result<ResignCodeBean> UpdatePwd(ApiRequestCallBack<ResignCodeBean> callBack, Context context, String Tel, String NewPwd, String Code) {
        JSONObject params=new JSONObject();
        try {
            params.put("Tel",Tel);
            params.put("NewPwd",NewPwd);
            params.put("Code",Code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetHelper.postHeaderToaken(callBack,context,"/Base_Manage/Base_User/UpdatePwd",params,new TypeToken<ResignCodeBean>(){}.getType(),false);
        return null;
    }

     /**
      * AdviceID is sent under the lowercase key "id", the image code typed as "randnum", as LoginData sends it.
      */
     @Override
    public Result<ResignCodeBean> ReleaseData(ApiRequestCallBack<ResignCodeBean> callBack, Context context, String AdviceID, String EnterpriseID, String ItemType, String RealName, String UnitName, String Tel, String AdviceContent, String randnum) {
        // Every argument becomes its own top-level key in a flat body posted to SaveAdvice through
        // postHeaderToaken.
        JSONObject params=new JSONObject();
        try {
            params.put("id",AdviceID);
            params.put("EnterpriseID",EnterpriseID);
            params.put("ItemType",ItemType);
            params.put("RealName",RealName);
            params.put("UnitName",UnitName);
            params.put("Tel",Tel);
            params.put("AdviceContent",AdviceContent);
            params.put("randnum",randnum);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetHelper.postHeaderToaken(callBack,context,"/Business_Manage/Bus_AdviceComplaint/SaveAdvice",params,new TypeToken<ResignCodeBean>(){}.getType(),false);
        return   null;
    }

    @Override
    public Result<ResignCodeBean> changePwd(ApiRequestCallBack<ResignCodeBean> callBack, Context context, String OldPwd, String NewPwd) {
        // Unlike UpdatePwd, which sends the phone number and the SMS code under capitalised keys,
        // this sends only the old and new password under lower camel keys. It posts them to an
        // api/ILogin path.
        JSONObject params=new JSONObject();
        try {
            params.put("oldPwd",OldPwd);
            params.put("newPwd",NewPwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetHelper.postHeaderToaken(callBack,context,"/api/ILogin/ChangePwd",params,new TypeToken<ResignCodeBean>(){}.getType(),false);
        return null;
    }

    @Override
    public Result<ResignCodeBean> sendApply(ApiRequestCallBack<ResignCodeBean> callBack, Context context, String EnterpriseDID, String EnterpriseName, String IsEquipment, String IsInfrastructure, String IsCoreBusiness, int EquipmentQty, int EquipmentSubsidy, int InfrastructureSubsidy, int CoreBusinessSubsidy, String EquipmentFileAdd, JsonArray jsonArrays) {

        // Status is always sent as the fixed string "10". The three subsidy amounts and
        // EquipmentQty go out as JSON numbers, while the Is flags stay strings as passed.
        JSONObject params=new JSONObject();
        try {
            params.put("IsEquipment",IsEquipment);
            params.put("Status","10");
            params.put("EnterpriseDID",EnterpriseDID);
            params.put("EnterpriseName",EnterpriseName);
            params.put("IsInfrastructure",IsInfrastructure);
            params.put("IsCoreBusiness",IsCoreBusiness);
            params.put("EquipmentQty",EquipmentQty);
            params.put("EquipmentSubsidy",EquipmentSubsidy);
            params.put("InfrastructureSubsidy",InfrastructureSubsidy);
            params.put("CoreBusinessSubsidy",CoreBusinessSubsidy);
            params.put("EquipmentFileAdd",EquipmentFileAdd);
            // The file-name list is a Gson JsonArray; org.json would write such a foreign object
            // as a quoted string, so it goes in as an org.json array.
            params.put("EquipmentFileName",new JSONArray(jsonArrays.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetHelper.postHeaderToaken(callBack,context,"/Business_Manage/Enterprise_Apply_Subsidy/SaveData",params,new TypeToken<ResignCodeBean>(){}.getType(),false);

        return null;
    }

    @Override
    public Result<getTheDataBean> getServceTypeData(ApiRequestCallBack<getTheDataBean> callBack, Context context, String id) {
        // Posts a single "id" key to GetTheData through postHeaderToken and parses the reply as
        // one getTheDataBean.
        JSONObject params=new JSONObject();
        try {
            params.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetHelper.postHeaderToaken(callBack,context,"/Business_Manage/Bus_Industr_Type/GetTheData",params,new TypeToken<getTheDataBean>(){}.getType(),false);

        return null;
    }

    @Override
    public Result<List<getIndustryCategory>> getIndustryCategory(ApiRequestCallBack<List<getIndustryCategory>> callBack, Context context, String id) {

        // Same one-key body as getServceTypeData, but sent with plain post to a System_Manage
        // path. The reply is parsed as a list.
        JSONObject params=new JSONObject();
        try {
            params.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
      NetHelper.post(callBack,context,"/System_Manage/System_DataItemDetail/GetItemDetailList",params,new TypeToken<List<getIndustryCategory>>(){}.getType(),false);

        return null;
    }

    @Override
    public Result<List<PlaceAllBean>> getSearchData(ApiRequestCallBack<List<PlaceAllBean>> callBack, Context context) {

        // An empty JSON object is posted, so the reply list depends on no argument.
        JSONObject params=new JSONObject();
        NetHelper.post(callBack,context,"/app/societyVillage/queryList",params,new TypeToken<List<PlaceAllBean>>(){}.getType(),false);
        return null;
    }

    @Override
    public Result<List<ServiceBean>> getServiceData(ApiRequestCallBackNew<List<ServiceBean>> callBack, Context context, String moduleType, String orderType, String serviceType) {
        // All three arguments go out as query parameters through getE. getHomeTwoData sends an
        // identical request, and the two differ only in the element type the reply is parsed into.
        Map<String,String> map=new HashMap<>();
        map.put("moduleType",moduleType);
        map.put("orderType",orderType);
        map.put("serviceType",serviceType);
        NetHelper.getE(callBack,context,"/portalManage/serviceManage/selectServiceManageOrderList",map,new TypeToken<List<ServiceBean>>(){}.getType(),false);


        return null;
    }

    @Override
    public Result<List<HomeHotBean>> getHomeTwoData(ApiRequestCallBackNew<List<HomeHotBean>> callBack, Context context, String moduleType, String orderType, String serviceType) {

        // Same endpoint and query as getServiceData; only the TypeToken differs, so the same
        // response is read as HomeHotBean items.
        Map<String,String> map=new HashMap<>();
        map.put("moduleType",moduleType);
        map.put("orderType",orderType);
        map.put("serviceType",serviceType);
        NetHelper.getE(callBack,context,"/portalManage/serviceManage/selectServiceManageOrderList",map,new TypeToken<List<HomeHotBean>>(){}.getType(),false);


        return null;
    }

    @Override
    public Result<List<UserOrderBean>> getOrderList(ApiRequestCallBackNew<List<UserOrderBean>> callBack, Context context, String pageIndex, String pageRows, String acceptanceStatus, String enterpriseId) {
        // Paging values arrive as strings and go out unchanged as query parameters, unlike the int
        // PageIndex and PageRows of the Business_Manage bodies.
        Map<String,String> map=new HashMap<>();
        map.put("acceptanceStatus",acceptanceStatus);
        map.put("pageRows",pageRows);
        map.put("pageIndex",pageIndex);
        map.put("enterpriseId",enterpriseId);
        NetHelper.getE(callBack,context,"/portalManage/subscribeManage/selectSubscribeManageList",map,new TypeToken<List<UserOrderBean>>(){}.getType(),false);


        return null;
    }

    @Override
    public Result<List<WorkMyBean>> getWorkData(ApiRequestCallBackNew<List<WorkMyBean>> callBack, Context context, String enterpriseId) {
        // Hits the same endpoint as getOrderList, but acceptanceStatus is fixed to "30". pageIndex
        // and pageRows are sent as empty strings, so the caller supplies only the enterprise id.
        Map<String,String> map=new HashMap<>();
        map.put("enterpriseId",enterpriseId);
        map.put("pageIndex","");
        map.put("pageRows","");
        map.put("acceptanceStatus","30");
        NetHelper.getE(callBack,context,"/portalManage/subscribeManage/selectSubscribeManageList",map,new TypeToken<List<WorkMyBean>>(){}.getType(),false);


        return null;
    }

    @Override
    public Result<List<ServiceBean>> getSearchServiceData(ApiRequestCallBackNew<List<ServiceBean>> callBack, Context context, String moduleType, String orderType, String serviceType, String extra, String costType, String keyWord, String pageNum, String pageSize, String priceOrder) {

        // The arguments go in a JSON body sent through postX, not as a query map. pageNum and
        // pageSize are JSON strings, not numbers.
        JSONObject params=new JSONObject();
        try {
            params.put("moduleType",moduleType);
            params.put("orderType",orderType);
            params.put("serviceType",serviceType);
            params.put("costType",costType);
            params.put("keyWord",keyWord);
            params.put("pageNum",pageNum);
            params.put("pageSize",pageSize);
            params.put("priceOrder",priceOrder);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetHelper.postX(callBack,context,"/portalManage/serviceManage/selectServiceManageList",params,new TypeToken<List<ServiceBean>>(){}.getType(),false);

        return null;
    }

    /**
     * The email is sent as "Email" and the user list as "InsterList". The response is parsed as
     * the callback's MangerSaveBean.
     */
    @Override
    public Result<MangerSaveBean> savePersonData(ApiRequestCallBack<MangerSaveBean> callBack, Context context, String userId, String enterpriseId, String email, JSONArray jsonArray) {

       JSONObject params=new JSONObject();
        try {
            params.put("UserID",userId);
            params.put("EnterpriseID",enterpriseId);
            params.put("Email",email);
            // An org.json JSONArray nests directly as a JSON array, so no conversion is needed,
            // unlike the Gson array in sendApply.
            params.put("InsterList",jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetHelper.postHeaderToaken(callBack,context,"/Base_Manage/Base_User/UpdateWorkUser",params,new TypeToken<MangerSaveBean>(){}.getType(),false);

        return null;
    }

    @Override
    public Result<EnterpriseOkBean> getEnterpriseData(ApiRequestCallBack<EnterpriseOkBean> callBack, Context context, String id) {
        // Posts a single "id" key to Bus_Enterprise/GetTheData through postHeaderToaken and parses
        // the reply as one EnterpriseOkBean.
        JSONObject params=new JSONObject();
        try {
            params.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetHelper.postHeaderToaken(callBack,context,"/Business_Manage/Bus_Enterprise/GetTheData",params,new TypeToken<EnterpriseOkBean>(){}.getType(),false);

        return null;
    }

    @Override
    public Result<ResignCodeBean> saveEnterpriseData(ApiRequestCallBack<ResignCodeBean> callBack, Context context, String EnterpriseName, String UniformSocialCreditCode, String LegalPersonName, String LegalPersonIdCard, String Scale, String Industry, String GovernmentArea, String Address, String email, String contactEmail, String contactTel, JSONArray jsonArray, String ImgPath, String LegalPersonIcCardPicture) {
        // Relationship and EnterpriseType are always sent as the fixed string "10". email and
        // contactEmail are separate keys, and the industry list goes out as a nested JSON array
        // under "IndustrList".
        JSONObject params=new JSONObject();
        try {
            params.put("EnterpriseName",EnterpriseName);
            params.put("UniformSocialCreditCode",UniformSocialCreditCode);
            params.put("LegalPersonName",LegalPersonName);
            params.put("LegalPersonIdCard",LegalPersonIdCard);
            params.put("Scale",Scale);
            params.put("Industry",Industry);
            params.put("GovernmentArea",GovernmentArea);
            params.put("Address",Address);
            params.put("email",email);
            params.put("contactEmail",contactEmail);
            params.put("contactTel",contactTel);
            params.put("IndustrList",jsonArray);
            params.put("ImgPath",ImgPath);
            params.put("LegalPersonIcCardPicture",LegalPersonIcCardPicture);
            params.put("Relationship","10");
            params.put("EnterpriseType","10");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetHelper.postHeaderToaken(callBack,context,"/Business_Manage/Bus_Enterprise/EnterpriseRegiste",params,new TypeToken<ResignCodeBean>(){}.getType(),false);

        return null;
    }

    @Override
    public Result<List<PostFileBean>> postYinYePicData(ApiRequestCallBack<List<PostFileBean>> callBack, Context context, Map<String, File> file) {
        // postOnlyFile takes the path before the context, unlike post and get, and sends no form
        // fields besides the file map. The reply is parsed as a list of PostFileBean.
        NetHelper.postOnlyFile(callBack, "/Business_Manage/Bus_Enterprise/UploadUserIDCardFile",context, file,new TypeToken<List<PostFileBean>>(){}.getType());


        return null;
    }

    @Override
    public Result<List<GetProvinceBean>> GetProvinceData(ApiRequestCallBack<List<GetProvinceBean>> callBack, Context context, String id) {
        // The id argument is sent under the key "LevelInput", not "id" as in GetAreaInfoData.
        JSONObject params=new JSONObject();
        try {
            params.put("LevelInput",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetHelper.post(callBack,context,"/Base_Manage/Base_Area/GetAreaTreeModelsUp",params,new TypeToken<List<GetProvinceBean>>(){}.getType(),false);
        return null;
    }

    @Override
    public Result<GetAreaInfoBean> GetAreaInfoData(ApiRequestCallBack<GetAreaInfoBean> callBack, Context context, String id) {
        // Posts a single "id" key with plain post and parses the reply as one GetAreaInfoBean.
        JSONObject params=new JSONObject();
        try {
            params.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetHelper.post(callBack,context,"/Base_Manage/Base_Area/GetAreaInfo",params,new TypeToken<GetAreaInfoBean>(){}.getType(),false);
        return null;
    }

    @Override
    public Result<List<GetEnterpriseBean>> getEnterpriseType(ApiRequestCallBack<List<GetEnterpriseBean>> callBack, Context context) {
        // An empty body is posted. getEnterpriseScale and getEnterpriseInfo below follow the same
        // pattern against sibling Bus_Industr_Type paths and differ only in path and element type.
        JSONObject params=new JSONObject();
        NetHelper.post(callBack,context,"/Business_Manage/Bus_Industr_Type/GetEnterpriseIndustr",params,new TypeToken<List<GetEnterpriseBean>>(){}.getType(),false);
        return null;
    }

    @Override
    public Result<List<EnterpriseScaleBean>> getEnterpriseScale(ApiRequestCallBack<List<EnterpriseScaleBean>> callBack, Context context) {
        JSONObject params=new JSONObject();
        NetHelper.post(callBack,context,"/Business_Manage/Bus_Industr_Type/GetEnterpriseScale",params,new TypeToken<List<EnterpriseScaleBean>>(){}.getType(),false);
        return null;
    }

    @Override
    public Result<List<EnterpriseInfoBean>> getEnterpriseInfo(ApiRequestCallBack<List<EnterpriseInfoBean>> callBack, Context context) {
        JSONObject params=new JSONObject();
        NetHelper.post(callBack,context,"/Business_Manage/Bus_Industr_Type/GetEnterpriseinformation",params,new TypeToken<List<EnterpriseInfoBean>>(){}.getType(),false);
        return null;
    }

    @Override
    public Result<FileBean> upLoadFile(ApiRequestCallBack<FileBean> callBack, Context context, List<File> files,String locale,String id,String latitude,String longitude,String flag) {

         // These strings become the form fields sent alongside the files. The flag argument is
         // sent under the key "type".
         Map<String,String> map=new HashMap<>();

         map.put("locale",locale);
         map.put("id",id);
         map.put("latitude",latitude);
         map.put("longitude",longitude);
         map.put("type",flag);
          // postFile takes the path before the context and the file list last, so its argument
          // order differs from post and get.
          NetHelper.postFile(callBack,"/app/societyVillage/saveLocationNew",context,map,new TypeToken<FileBean>(){}.getType(), files);


        return null;
    }

    @Override
    public Result<List<GetIndustryDataBean>> getServiceNewData(ApiRequestCallBack<List<GetIndustryDataBean>> callBack, Context context) {
        // The single parameter industType is fixed to "30". The request goes through Postget with
        // a string map rather than a JSON body.
        Map<String,String> map=new HashMap<>();
        map.put("industType","30");
        NetHelper.Postget(callBack,context,"/Business_Manage/Bus_Industr_Type/GetIndustTypeTreeData",map,new TypeToken<List<GetIndustryDataBean>>(){}.getType(),false);
        return null;
    }

    @Override
    public Result<List<RusticateBean>> getRusticateData(ApiRequestCallBack<List<RusticateBean>> callBack, Context context) {
        // A GET with an empty query map; the convenience and outlet lists below are built the same
        // way against their own app paths.
        Map<String,String> map=new HashMap<>();
        NetHelper.get(callBack,context,"/app/rusticate/list",map,new TypeToken<List<RusticateBean>>(){}.getType(),false);
        return null;
    }

    @Override
    public Result<List<ConvenienceBean>> getConvenienceBeanData(ApiRequestCallBack<List<ConvenienceBean>> callBack, Context context) {
        Map<String,String> map=new HashMap<>();
        NetHelper.get(callBack,context,"/app/convenience/list",map,new TypeToken<List<ConvenienceBean>>(){}.getType(),false);
        return null;
    }

    @Override
    public Result<List<OutletsBean>> getOutletsData(ApiRequestCallBack<List<OutletsBean>> callBack, Context context) {
        Map<String,String> map=new HashMap<>();
        NetHelper.get(callBack,context,"/app/inst/list",map,new TypeToken<List<OutletsBean>>(){}.getType(),false);
        return null;
    }

    @Override
    public Result<List<FileListBean>> getFileListData(ApiRequestCallBack<List<FileListBean>> callBack, Context context, String id, String type) {
        // The id and the type go out as query parameters, and the reply is parsed as a list of
        // FileListBean.
        Map<String,String> map=new HashMap<>();
        map.put("id",id);
        map.put("type",type);
        NetHelper.get(callBack,context,"/app/inst/getFiles",map,new TypeToken<List<FileListBean>>(){}.getType(),false);
        return null;
    }

    @Override
    public Result<ResignCodeBean> MessageDelete(ApiRequestCallBack<ResignCodeBean> callBack, Context context, String id) {

        // The body is a JSON array holding the one id, not an object, and it is sent through
        // postHeaderToakenArr. For example, id "7" produces the body ["7"].
        JsonArray jsonArray=new JsonArray();
        jsonArray.add(id);
        NetHelper.postHeaderToakenArr(callBack,context,"/Business_Manage/Bus_Message_Manage/DeleteData",jsonArray,new TypeToken<ResignCodeBean>(){}.getType(),false);
        return null;
    }

    @Override
    public Result<ResignCodeBean> EditUnreadStatus(ApiRequestCallBack<ResignCodeBean> callBack, Context context, String id) {

        // Posts the message id as "id" through postHeaderToaken; the reply is a ResignCodeBean.
        JSONObject params=new JSONObject();
        try {
            params.put("id",id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetHelper.postHeaderToaken(callBack,context,"/Business_Manage/Bus_Message_Manage/EditUnreadStatus",params,new TypeToken<ResignCodeBean>(){}.getType(),false);
        return null;
    }

    @Override
    public Result<ResignCodeBean> ExameUser(ApiRequestCallBack<ResignCodeBean> callBack, Context context, String UserAccount, String UserId, boolean ExameOk, String ExameDesc) {

        // ExameOk is a Java boolean, so org.json writes it as JSON true or false rather than as a
        // string.
        JSONObject params=new JSONObject();
        try {
            params.put("UserAccount",UserAccount);
            params.put("UserId",UserId);
            params.put("ExameOk",ExameOk);
            params.put("ExameDesc",ExameDesc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetHelper.postHeaderToaken(callBack,context,"/Base_Manage/Base_User/ExameUser",params,new TypeToken<ResignCodeBean>(){}.getType(),false);

        return null;
    }

    @Override
    public Result<List<TszListBean>> getTsListData(ApiRequestCallBack<List<TszListBean>> callBack, Context context, int pageIndex, String condition, String keyword) {
        // SortField and SortType are fixed to "Id" and "asc", and no PageRows key is sent. The
        // filter goes as a condition and keyword pair inside Search.
        JSONObject params=new JSONObject();
        JSONObject search=new JSONObject();
        try {
            params.put("PageIndex",pageIndex);
            params.put("SortField","Id");
            params.put("SortType","asc");
            search.put("condition",condition);
            search.put("keyword",keyword);
            params.put("Search",search);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetHelper.postHeaderToaken(callBack,context,"/Business_Manage/Bus_Enterprise/GetDataList",params,new TypeToken<List<TszListBean>>(){}.getType(),false);

        return null;
    }

    @Override
    public Result<List<UserMemberBean>> getUserMember(ApiRequestCallBack<List<UserMemberBean>> callBack, Context context, int pageIndex, int pageRows, String sortField, String sortType, String EnterpriseID) {

        // Uses the shared paging shape with only EnterpriseID in Search. It is sent with plain
        // post, not postHeaderToaken.
        JSONObject params=new JSONObject();
        JSONObject search=new JSONObject();
        try {
            params.put("PageIndex", pageIndex);
            params.put("PageRows", pageRows);
            params.put("SortField", sortField);
            params.put("SortType", sortType);
            search.put("EnterpriseID", EnterpriseID);
            params.put("Search", search);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetHelper.post(callBack, context, "/Base_Manage/Base_User/GetEnterpriseUserList", params, new TypeToken<List<UserMemberBean>>() {
        }.getType(), false);
        return null;
    }



    @Override
    public Result<List<UserSubsidyBean>> getSubsidyList(ApiRequestCallBack<List<UserSubsidyBean>> callBack, Context context, int pageIndex, int pageRows, String sortField, String sortType,String EnterpriseDID) {

        // The filter is given as a field name plus a value, as in getTsListData. For example,
        // EnterpriseDID "42" yields "Search":{"condition":"EnterpriseDID","keyword":"42"}.
        JSONObject params=new JSONObject();
        JSONObject search=new JSONObject();
        try {
            params.put("PageIndex",pageIndex);
            params.put("PageRows",pageRows);
            params.put("SortField",sortField);
            params.put("SortType",sortType);
            search.put("condition","EnterpriseDID");
            search.put("keyword",EnterpriseDID);
            params.put("Search",search);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetHelper.postHeaderToaken(callBack,context,"/Business_Manage/Enterprise_Apply_Subsidy/GetDataList",params,new TypeToken<List<UserSubsidyBean>>(){}.getType(),false);

        return null;
    }

    @Override
    public Result<List<ServiceHeadBean>> getServiceChidTypeData(ApiRequestCallBack<List<ServiceHeadBean>> callBack, Context context, String parentlist) {
        // Wraps the one parent value in a Gson JsonArray and sends it as a bare array through
        // postArr, which is the same body style as MessageDelete without the token variant.
        JsonArray jsonArray=new JsonArray();
        jsonArray.add(parentlist);
        NetHelper.postArr(callBack,context,"/Business_Manage/Bus_Industr_Type/GetIndustrSub",jsonArray,new TypeToken<List<ServiceHeadBean>>(){}.getType(),false);
        return null;
    }

    @Override
    public Result<ResignCodeBean> getResignCode(ApiRequestCallBack<ResignCodeBean> callBack, Context context, String id) {

        // Sends {"id":…} with plain post to SndRegistMsm. getForgetResignCode builds the same body
        // and differs only in its path.
        JSONObject params=new JSONObject();
        try {
            params.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetHelper.post(callBack,context,"/Base_Manage/Base_User/SndRegistMsm",params,new TypeToken<ResignCodeBean>(){}.getType(),false);
        return null;
    }

    @Override
    public Result<List<PlateBean>> getPlateData(ApiRequestCallBack<List<PlateBean>> callBack, Context context) {
        // An empty body is posted, and the reply is parsed as a list of PlateBean.
        JSONObject params=new JSONObject();

        NetHelper.post(callBack,context,"/Business_Manage/Bus_Industr_Type/GetPlateType",params,new TypeToken<List<PlateBean>>(){}.getType(),false);
        return null;
    }

    @Override
    public Result<ResignCodeBean> senDingYue(ApiRequestCallBackNew<ResignCodeBean> callBack, Context context, String serviceId, String serviceUnitPrice, int subscribeQuantity,
                                             String serviceType, String subscribeEnterprise,
                                             String subscribeMethod, String subscribeUser, String enterpriseId,
                                             String serviceCode,boolean prefixUrl,boolean delToken) {
        // subscribeQuantity goes out as a JSON number, while serviceUnitPrice stays a string. The
        // prefixUrl and delToken flags are written into the body as JSON booleans next to the
        // subscription fields.
        JSONObject params=new JSONObject();
        try {
            params.put("serviceId",serviceId);
            params.put("serviceUnitPrice",serviceUnitPrice);
            params.put("subscribeQuantity",subscribeQuantity);
            params.put("serviceType",serviceType);
            params.put("subscribeEnterprise",subscribeEnterprise);
            params.put("subscribeMethod",subscribeMethod);
            params.put("subscribeUser",subscribeUser);
            params.put("enterpriseId",enterpriseId);
            params.put("serviceCode",serviceCode);
             params.put("prefixUrl",prefixUrl);
             params.put("delToken",delToken);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posted through postE to the subscribeManage collection path, with no id segment; the
        // reply is a ResignCodeBean.
        NetHelper.postE(callBack,context,"/portalManage/subscribeManage",params,new TypeToken<ResignCodeBean>(){}.getType(),false);


        return null;
    }

    @Override
    public Result<List<HomeNews>> getHomeNews(ApiRequestCallBackNew<List<HomeNews>> callBack, Context context,
                                              String keyWord, String modleCode, String pageNum, String pageSize,
                                              String typeId) {
        // The modleCode argument is sent under the all-lowercase key "modlecode". pageNum and
        // pageSize go out as JSON strings.
        JSONObject params=new JSONObject();
        try {
            params.put("keyWord",keyWord);
            params.put("modlecode",modleCode);
            params.put("pageNum",pageNum);
            params.put("pageSize",pageSize);
            params.put("typeId",typeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetHelper.postE(callBack,context,"/portalManage/baseNews/selectBaseNewList",params,new TypeToken<List<HomeNews>>(){}.getType(),false);

        return null;
    }

    @Override
    public Result<List<HomeBannerBean>> getHomeBannner(ApiRequestCallBackNew<List<HomeBannerBean>> callBack,
                                                 Context context) {
        Map<String,String> map=new HashMap<>();
        // The last path segment is the fixed literal "01", and the query map is empty, so the
        // request never varies.
        NetHelper.getE(callBack,context,"/portalManage/busBanner/getShowBannerList/01",map,new TypeToken<List<HomeBannerBean>>(){}.getType(),false);
        return null;
    }

    @Override
    public Result<UpdateVersions> checkNewVersions(ApiRequestCallBack<UpdateVersions> callBack, Context context, String appName, String appType, String versionNum) {
        // The three strings go out as query parameters through versionGet, a separate helper from
        // get and getE.
        Map<String, String> param = new HashMap<>();
        param.put("appName", appName);
        param.put("appType", appType);
        param.put("versionNum", versionNum);
        NetHelper.versionGet(callBack, context, "/appversion/getAppVersion",
                param, new TypeToken<UpdateVersions>() {
                }.getType(), false);
        return null;
    }

    @Override
    public Result<ResignCodeBean> getForgetResignCode(ApiRequestCallBack<ResignCodeBean> callBack, Context context, String id) {
        // Same {"id":…} body as getResignCode, but posted to SndChangePwd.
        JSONObject params=new JSONObject();
        try {
            params.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetHelper.post(callBack,context,"/Base_Manage/Base_User/SndChangePwd",params,new TypeToken<ResignCodeBean>(){}.getType(),false);

        return null;
    }

    @Override
    public Result<List<PostFileBean>> PostFile(ApiRequestCallBack<List<PostFileBean>> callBack, Context context, List<File> file) {

        // Passes an empty form map, so only the files are sent. The reply is parsed as a list of
        // PostFileBean, like postYinYePicData but against the product upload path.
        NetHelper.postFile(callBack, "/Business_Manage/Bus_Trade_Product/UploadProductFile",context, new HashMap<String, String>(),new TypeToken<List<PostFileBean>>() {
        }.getType(), file);

        return null;
    }

    @Override
    public Result<List<SearchBean>> postSearchData(ApiRequestCallBack<List<SearchBean>> callBack, Context context,String id,String name) {


        // The id argument is sent under "type" and the name under "villageName".
        JSONObject params=new JSONObject();
        try {
            params.put("type",id);
            params.put("villageName",name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetHelper.post(callBack,context,"/app/societyVillage/queryDistinctVillagName",params,new TypeToken<List<SearchBean>>(){}.getType(),false);
        return null;
    }

}

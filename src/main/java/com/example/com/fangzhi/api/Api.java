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

import java.io.File;
import java.util.List;
import java.util.Map;

import jsd.lib.http.ApiRequestCallBack;
import jsd.lib.http.ApiRequestCallBackNew;
import jsd.lib.http.Result;

import org.json.JSONArray;

/**
 * Contract for every backend call in the app. Each method takes a callback plus an Android Context
 * and returns a Result typed to the same bean as the callback, so the callback's generic type and
 * the Result's type must change together. Callers that need to be notified use the callback.
 * Methods typed with ApiRequestCallBackNew and those typed with ApiRequestCallBack are not
 * interchangeable, so an implementation must keep the callback type declared for each method.
 * Numeric codes in the comments below are passed as
 * the strings or ints given. A changed code must match what the server expects.
 */
public interface Api {

    /**
     * 登陆
     */
    Result<LoginBean> LoginData(ApiRequestCallBack<LoginBean> callback, Context context, String userAccount, String password,String randnum);


    /**
     * 获取首页轮播图
     */
    Result<List<HomeBannerBean>> getHomeBannner(ApiRequestCallBackNew<List<HomeBannerBean>>  callback, Context context);

    /**
     * 获取服务大厅接口（头部）
     */
    Result<List<ServiceHeadBean>> getServiceChidTypeData(ApiRequestCallBack<List<ServiceHeadBean>> callback, Context context, String parentlist);

    /**
     * 获取服务大厅接口（专项服务）
     */
    Result<getTheDataBean> getServceTypeData(ApiRequestCallBack<getTheDataBean> callback, Context context, String id);

    /**
     * 获取新的服务大厅（专项服务）
     */
    Result<List<GetIndustryDataBean>> getServiceNewData(ApiRequestCallBack<List<GetIndustryDataBean>> callback, Context context);

    /**
     * 获取申请生命期接口
     */
    Result<List<PlateBean>> getPlateData(ApiRequestCallBack<List<PlateBean>> callback, Context context);

    /**
     * 获取已申领生命期
     */
    Result<List<RusticateBean>> getRusticateData(ApiRequestCallBack<List<RusticateBean>> callback, Context context);

    /**
     * 获取首页两个接口(热点新闻公告)
     */
    Result<List<HomeHotBean>> getHomeTwoData(ApiRequestCallBackNew<List<HomeHotBean>> callback, Context context, String moduleType, String orderType,String serviceType);

    /**
     * 获取通知公告
     *
     */
    Result<List<HomeNews>> getHomeNews(ApiRequestCallBackNew<List<HomeNews>> callback, Context context, String keyWord, String modleCode,String pageNum,String pageSize,String typeId);

    /**
     * 获取人才服务接口
     *
     * @param pageIndex    页码
     */
    Result<List<TszListBean>> getTsListData(ApiRequestCallBack<List<TszListBean>> callback, Context context, int pageIndex, String condition,String keyword);

    /**
     * 获取启航帖士接口（传递state为当前的接口状态）
     */
    Result<List<FileListBean>> getFileListData(ApiRequestCallBack<List<FileListBean>> callback, Context context, String id, String type);


    /**
     * 获取实有小主体的接口
     * 0为社会诚信,1为 企业类型,2为员工, 3为科技型企业,4为融资需求,5为政策服务,6为员工队伍稳定
     * 7为党组织健全,8为办卡需求,10为vip政策服务,11为扶持政策 qrsubtype参数为列表中的参数
     * type 为导航列表中的 0为支持企业发展 1为开办一件事
     */
    Result<List<BusSoulBean>> getBusData(ApiRequestCallBackNew<List<BusSoulBean>> callback, Context context, int pageIndex, int pageRows, String tdulitybuesiness,String solutionName);


    /**
     * 获取工作台数据
     */
    Result<List<WorkMyBean>> getWorkData(ApiRequestCallBackNew<List<WorkMyBean>> callback, Context context, String enterpriseId);


    /**
     * 获取实有小主题的详细信息接口
     *
     * @param id 传递入用户id
     */
    Result<BusSoulDetialBean> getBusDetialData(ApiRequestCallBackNew<BusSoulDetialBean> callback, Context context, String id);

    /**
     * 获取服务大厅接口

     */
    Result<List<ServiceBean>> getSearchServiceData(ApiRequestCallBackNew<List<ServiceBean>> callback, Context context, String moduleType, String orderType, String serviceType, String extra,String costType,String keyWord,String pageNum,String pageSize,String priceOrder);

    /**
     * Takes the same moduleType, orderType and serviceType as getSearchServiceData but has no page
     * index, user id, filter or title arguments. A screen that needs paging or filtering must call
     * getSearchServiceData instead.
     */
    Result<List<ServiceBean>> getServiceData(ApiRequestCallBackNew<List<ServiceBean>> callback, Context context, String moduleType, String orderType, String serviceType);

    /**
     * 获取消息通知列表
     */
    Result<List<MessageBean>> getMessageData(ApiRequestCallBack<List<MessageBean>> callback, Context context, int pageIndex, int pageRows, String sortField, String sortType,String UserID,String EnterpriseID,String EnterPriseType);

    /**
     * 获取首页搜索关键字
     */

    Result<List<PlaceAllBean>> getSearchData(ApiRequestCallBack<List<PlaceAllBean>> callback, Context context);

    /**
     * 请求服务大厅的搜索
     */
    Result<List<SearchBean>> postSearchData(ApiRequestCallBack<List<SearchBean>> callback, Context context, String id, String name);

    /**
     * 获取服务大厅搜索历史
     */
    Result<List<OutletsBean>> getOutletsData(ApiRequestCallBack<List<OutletsBean>> callback, Context context);

    /**
     * 获取服务大厅网点信息
     *
     */
    Result<List<ConvenienceBean>> getConvenienceBeanData(ApiRequestCallBack<List<ConvenienceBean>> callback, Context context);

    /**
     * 获取服务大厅网点信息
     */
    Result<List<ComplatinBean>> getComplationData(ApiRequestCallBack<List<ComplatinBean>> callback, Context context, int pageIndex, int pageRows, String sortField,String sortType,String UserID,String EnterpriseID);

    /**
     * 上传文件的数据
     */
    Result<FileBean> upLoadFile(ApiRequestCallBack<FileBean> callback, Context context, List<File> files, String locale, String id, String latitude, String longitude, String flag);

    /**
     * 上传文件列表
     */
    Result<List<PostFileBean>> PostFile(ApiRequestCallBack<List<PostFileBean>> callback, Context context, List<File> file);

    /**
     * 检测版本
     */
    Result<UpdateVersions> checkNewVersions(ApiRequestCallBack<UpdateVersions> callback, Context context, String appName, String appType, String versionNum);

    /**
     * 获取验证码
     */
    Result<ResignCodeBean> getResignCode(ApiRequestCallBack<ResignCodeBean> callback, Context context, String id);

    /**
     * 忘记密码获取验证码
     */
    Result<ResignCodeBean> getForgetResignCode(ApiRequestCallBack<ResignCodeBean> callback, Context context, String id);

    /**
     * 上传营业执照图片
     */
    Result<List<PostFileBean>> postYinYePicData(ApiRequestCallBack<List<PostFileBean>> callback, Context context, Map<String, File> file);


    /**
     * 管控接单
     */
    Result<ResignCodeBean> ChooseEnterise(ApiRequestCallBack<ResignCodeBean> callback, Context context, String UserID, String EnterpriseID);


    /**
     * 指标填报文件列表获取
     */
    Result<ResignCodeBean> getTotal(ApiRequestCallBack<ResignCodeBean> callback, Context context, int pageIndex, int pageRows, String sortField,String sortType,String UserID,String EnterpriseID,String EnterpriseType);


    /**
     * 启航贴士消息订阅
     *
     * @param enterpriseId  传递人企业ID
     */
    Result<ResignCodeBean> senDingYue(ApiRequestCallBackNew<ResignCodeBean> callback, Context context, String serviceId, String serviceUnitPrice, int subscribeQuantity, String serviceType, String subscribeEnterprise, String subscribeMethod, String subscribeUser, String enterpriseId, String serviceCode, boolean prefixUrl,boolean delToken);


    /**
     * 用户修改密码的接口
     */
    Result<ResignCodeBean> UpdatePwd(ApiRequestCallBack<ResignCodeBean> callback, Context context, String Tel, String NewPwd, String Code);


    /*==========================================享受政策中的接口===================================*/


    Result<List<UserOrderBean>> getOrderList(ApiRequestCallBackNew<List<UserOrderBean>> callback, Context context, String pageIndex, String pageRows, String acceptanceStatus, String enterpriseId);


    /**
     * Takes exactly the same parameters as getSubsidyList and differs only in the bean it returns.
     * Keep the two signatures aligned if the shared filter arguments change, so that callers can
     * pass one set of values to both.
     */
    Result<List<UserMemberBean>> getUserMember(ApiRequestCallBack<List<UserMemberBean>> callback, Context context, int pageIndex, int pageRows, String sortField,String sortType,String EnterpriseID);


    /**
     * Same argument list as getUserMember; pageIndex and pageRows are ints while sortField, sortType
     * and EnterpriseDID are passed as strings unchanged.
     */
    Result<List<UserSubsidyBean>> getSubsidyList(ApiRequestCallBack<List<UserSubsidyBean>> callback, Context context, int pageIndex, int pageRows, String sortField,String sortType,String EnterpriseDID);


    /*=====================================填报企业的接口===============================================*/

    /**
     * 根据行政区划代码获取当前区域的行政编码
     *
     * @param id 行政区划代码
     */
    Result<GetAreaInfoBean> GetAreaInfoData(ApiRequestCallBack<GetAreaInfoBean> callback, Context context, String id);

    /**
     * 添加一个企业
     *
     * @param EnterpriseName  填报企业名称
     * @param LegalPersonName 填报企业法人代表
     */
    Result<ResignCodeBean> saveEnterpriseData(ApiRequestCallBack<ResignCodeBean> callback, Context context, String EnterpriseName, String UniformSocialCreditCode, String LegalPersonName, String LegalPersonIdCard, String Scale, String Industry, String GovernmentArea, String Address, String email, String contactEmail, String contactTel, JSONArray jsonArray, String ImgPath, String LegalPersonIcCardPicture);

    /**
     * 查询企业数据
     *
     * @param id 传递入企业id
     */
    Result<EnterpriseOkBean> getEnterpriseData(ApiRequestCallBack<EnterpriseOkBean> callback, Context context, String id);

    /**
     * 添加一个人员
     *
     * @param enterpriseId  添加成功获取到的企业id
     * @param jsonArray 数组字段
     */
    Result<MangerSaveBean> savePersonData(ApiRequestCallBack<MangerSaveBean> callback, Context context, String userId, String enterpriseId, String email, JSONArray jsonArray);

    /**
     * 获取企业规模信息的数据
     */
    Result<List<EnterpriseInfoBean>> getEnterpriseInfo(ApiRequestCallBack<List<EnterpriseInfoBean>> callback, Context context);

    /**
     * 获取企业规模
     */
    Result<List<EnterpriseScaleBean>> getEnterpriseScale(ApiRequestCallBack<List<EnterpriseScaleBean>> callback, Context context);

    /**
     * 获取企业类型
     */
    Result<List<GetEnterpriseBean>> getEnterpriseType(ApiRequestCallBack<List<GetEnterpriseBean>> callback, Context context);

    /**
     * 获取省信息
     */
    Result<List<GetProvinceBean>> GetProvinceData(ApiRequestCallBack<List<GetProvinceBean>> callback, Context context, String id);

    /**
     * 修改密码
     */
    Result<ResignCodeBean> changePwd(ApiRequestCallBack<ResignCodeBean> callback, Context context, String OldPwd, String NewPwd);

    /**
     * 新增申报接口
     * @param mobile    用户手机号
     */
    Result<ResignBean> ResignApi(ApiRequestCallBack<ResignBean> callback, Context context, String mobile, String pw, String roletypid, String code);


    /**
     * Takes no input besides the callback and context and returns an ImageCodeBean.
     */
    Result<ImageCodeBean> getImageCode(ApiRequestCallBack<ImageCodeBean> callback,Context context);


    /**
     * id selects the parent whose industry categories are returned, so the list can be walked
     * level by level by passing an id from a previous result. The bean type is named
     * getIndustryCategory, the same as this method.
     */
    Result<List<getIndustryCategory>> getIndustryCategory(ApiRequestCallBack<List<getIndustryCategory>> callback, Context context, String id);


    /**
     * 获取用户信息
     */
    Result<UserInfo> getUserInfo(ApiRequestCallBack<UserInfo> callback, Context context, String Url);


    /**
     * 修改校勘未读状态
     */
    Result<ResignCodeBean> EditUnreadStatus(ApiRequestCallBack<ResignCodeBean> callback, Context context, String id);

    /**
     * 删除整条信息
     */
    Result<ResignCodeBean> MessageDelete(ApiRequestCallBack<ResignCodeBean> callback, Context context, String id);

    /**
     * 提交发送
     */
    Result<ResignCodeBean> sendApply(ApiRequestCallBack<ResignCodeBean> callback, Context context, String EnterpriseDID, String EnterpriseName, String IsEquipment, String IsInfrastructure, String IsCoreBusiness, int EquipmentQty, int EquipmentSubsidy, int InfrastructureSubsidy, int CoreBusinessSubsidy, String EquipmentFileAdd, JsonArray jsonArrays);


    /**
     * ExameOk is a primitive boolean, so a decision is always sent. ExameDesc is a separate string
     * argument; whether it is needed for a rejection is not enforced here.
     */
    Result<ResignCodeBean> ExameUser(ApiRequestCallBack<ResignCodeBean> callback, Context context, String UserAccount, String UserId, boolean ExameOk, String ExameDesc);

    /**
     * All content fields are plain strings. Any file must be uploaded first,
     * for example through PostFile, because this method takes no File
     * objects.
     */
    Result<ResignCodeBean> ReleaseData(ApiRequestCallBack<ResignCodeBean> callback, Context context, String AdviceID, String EnterpriseID, String ItemType, String RealName, String UnitName, String Tel, String AdviceContent, String randnum);

}

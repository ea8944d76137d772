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
 * Numeric codes in the comments below, such as state, q_type, qrType and qrState, are passed as
 * the strings or ints given. A changed code must match what the server expects.
 */
public interface Api {

    /**
     * 登陆
     */
    Result<LoginBean> LoginData(ApiRequestCallBack<LoginBean> callback, Context context, String phone, String password,String type);


    /**
     * 获取首页轮播图
     */
    Result<List<HomeBannerBean>> getHomeBannner(ApiRequestCallBackNew<List<HomeBannerBean>>  callback, Context context);

    /**
     * 获取服务大厅接口（头部）
     */
    Result<List<ServiceHeadBean>> getServiceChidTypeData(ApiRequestCallBack<List<ServiceHeadBean>> callback, Context context, String typeName);

    /**
     * 获取服务大厅接口（专项服务）
     */
    Result<getTheDataBean> getServceTypeData(ApiRequestCallBack<getTheDataBean> callback, Context context, String typeName);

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
     *
     * @param pageNum  页码
     * @param state    当前的界面状态  0为首页
     * @param query_to 0为首页热点  1为首页公告
     */
    Result<List<HomeHotBean>> getHomeTwoData(ApiRequestCallBackNew<List<HomeHotBean>> callback, Context context, String pageNum, String state,String query_to);

    /**
     * 获取通知公告
     *
     */
    Result<List<HomeNews>> getHomeNews(ApiRequestCallBackNew<List<HomeNews>> callback, Context context, String pageNum, String state,String query_to,String qrsubtype,String title);

    /**
     * 获取人才服务接口
     *
     * @param pageNum    页码
     * @param state      0为人才服务推荐  1为 专业人才库  2为 人才公寓列表
     * @param pro_id     当前的界面状态
     */
    Result<List<TszListBean>> getTsListData(ApiRequestCallBack<List<TszListBean>> callback, Context context, int pageNum, String state,String pro_id);

    /**
     * 获取启航帖士接口（传递state为当前的接口状态）
     *
     * @param pageNum 传递state为当前的接口状态
     * @param q_type  专用接口 q_type 1 为政策问答  2为相关服务   3 为相关文件
     */
    Result<List<FileListBean>> getFileListData(ApiRequestCallBack<List<FileListBean>> callback, Context context, String pageNum, String q_type);


    /**
     * 获取实有小主体的接口
     * 0为社会诚信,1为 企业类型,2为员工, 3为科技型企业,4为融资需求,5为政策服务,6为员工队伍稳定
     * 7为党组织健全,8为办卡需求,10为vip政策服务,11为扶持政策 qrsubtype参数为列表中的参数
     * type 为导航列表中的 0为支持企业发展 1为开办一件事
     */
    Result<List<BusSoulBean>> getBusData(ApiRequestCallBackNew<List<BusSoulBean>> callback, Context context, int subtype, int category, String qrsubtype,String title);


    /**
     * 获取工作台数据
     *
     * @param userId 传递入用户id
     */
    Result<List<WorkMyBean>> getWorkData(ApiRequestCallBackNew<List<WorkMyBean>> callback, Context context, String userId);


    /**
     * 获取实有小主题的详细信息接口
     *
     * @param id 传递入用户id
     */
    Result<BusSoulDetialBean> getBusDetialData(ApiRequestCallBackNew<BusSoulDetialBean> callback, Context context, String id);

    /**
     * 获取服务大厅接口
     *
     * @param subtype
     * @param category
     * @param qrsubtype
     * @param pageIndex

     */
    Result<List<ServiceBean>> getSearchServiceData(ApiRequestCallBackNew<List<ServiceBean>> callback, Context context, String subtype, String category, String qrsubtype, String pageIndex,String _requested_by_user_id,String business_type,String enterprise_type,String industry_category,String title);

    /**
     * Takes the same subtype, category and qrsubtype as getSearchServiceData but has no page
     * index, user id, filter or title arguments. A screen that needs paging or filtering must call
     * getSearchServiceData instead.
     */
    Result<List<ServiceBean>> getServiceData(ApiRequestCallBackNew<List<ServiceBean>> callback, Context context, String subtype, String category, String qrsubtype);

    /**
     * 获取消息通知列表
     *
     * @param qrType  查询的类型参数 0 获取我收到的消息  1 获取我发出的消息
     * @param qrState 表示读取的状态 0 未读     1 已读
     */
    Result<List<MessageBean>> getMessageData(ApiRequestCallBack<List<MessageBean>> callback, Context context, int pageNum, int pageSize, String qrType, String qrState,String _requested_by_user_id,String content,String title);

    /**
     * 获取首页搜索关键字
     */

    Result<List<PlaceAllBean>> getSearchData(ApiRequestCallBack<List<PlaceAllBean>> callback, Context context);

    /**
     * 请求服务大厅的搜索
     */
    Result<List<SearchBean>> postSearchData(ApiRequestCallBack<List<SearchBean>> callback, Context context, String search_key, String type);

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
    Result<List<ComplatinBean>> getComplationData(ApiRequestCallBack<List<ComplatinBean>> callback, Context context, int pageIndex, int page_size, String title,String to_from_text,String is_resolved_text,String is_conl_text);

    /**
     * 上传文件的数据
     */
    Result<FileBean> upLoadFile(ApiRequestCallBack<FileBean> callback, Context context, List<File> picture, String service_task_id, String applicant_id, String applicant_type, String applicant_file_label, String applicant_file_name);

    /**
     * 上传文件列表
     */
    Result<List<PostFileBean>> PostFile(ApiRequestCallBack<List<PostFileBean>> callback, Context context, List<File> files);

    /**
     * 检测版本
     */
    Result<UpdateVersions> checkNewVersions(ApiRequestCallBack<UpdateVersions> callback, Context context, String versionName, String position, String phoneType);

    /**
     * 获取验证码
     */
    Result<ResignCodeBean> getResignCode(ApiRequestCallBack<ResignCodeBean> callback, Context context, String phone);

    /**
     * 忘记密码获取验证码
     */
    Result<ResignCodeBean> getForgetResignCode(ApiRequestCallBack<ResignCodeBean> callback, Context context, String phone);

    /**
     * 上传营业执照图片
     */
    Result<List<PostFileBean>> postYinYePicData(ApiRequestCallBack<List<PostFileBean>> callback, Context context, Map<String, File> map);


    /**
     * 管控接单
     */
    Result<ResignCodeBean> ChooseEnterise(ApiRequestCallBack<ResignCodeBean> callback, Context context, String pros, String enterprise_id);


    /**
     * 指标填报文件列表获取
     */
    Result<ResignCodeBean> getTotal(ApiRequestCallBack<ResignCodeBean> callback, Context context, int artachment_id, int subType, String file_label,String unitIds,String releaseTime,String type,String title);


    /**
     * 启航贴士消息订阅
     *
     * @param contract_no    传递入组织结构代码
     * @param enterprise_id  传递人企业ID
     * @param subtype        消息订阅类型 0为身份设置
     * @param title          消息订阅标题
     * @param is_required    是否一次性申报传递参数
     * @param region_ids     行政区划代码
     * @param channel_ids    渠道订阅类型y
     * @param city_ids       市
     * @param industry_ids   行管的choose_one
     * @param if_declaration 是否有申报，落实政策
     * @param if_prevent     是否有名单
     */
    Result<ResignCodeBean> senDingYue(ApiRequestCallBackNew<ResignCodeBean> callback, Context context, String enterprise_id, String contract_no, int subtype, String title, String is_required, String region_ids, String channel_ids, String city_ids, String industry_ids, boolean if_declaration,boolean if_prevent);


    /**
     * 用户修改密码的接口
     */
    Result<ResignCodeBean> UpdatePwd(ApiRequestCallBack<ResignCodeBean> callback, Context context, String phone, String password, String code);


    /*==========================================享受政策中的接口===================================*/


    Result<List<UserOrderBean>> getOrderList(ApiRequestCallBackNew<List<UserOrderBean>> callback, Context context, String pseudonym_info, String prize_use_status, String punish_credit, String week_suffer);


    /**
     * Takes exactly the same parameters as getSubsidyList and differs only in the bean it returns.
     * Keep the two signatures aligned if the shared filter arguments change, so that callers can
     * pass one set of values to both.
     */
    Result<List<UserMemberBean>> getUserMember(ApiRequestCallBack<List<UserMemberBean>> callback, Context context, int subType, int type, String file_label,String create_tt,String device_type);


    /**
     * Same argument list as getUserMember; subType and type are ints while file_label, create_tt
     * and device_type are passed as strings unchanged.
     */
    Result<List<UserSubsidyBean>> getSubsidyList(ApiRequestCallBack<List<UserSubsidyBean>> callback, Context context, int subType, int type, String file_label,String create_tt,String device_type);


    /*=====================================填报企业的接口===============================================*/

    /**
     * 根据行政区划代码获取当前区域的行政编码
     *
     * @param area_cd 行政区划代码
     */
    Result<GetAreaInfoBean> GetAreaInfoData(ApiRequestCallBack<GetAreaInfoBean> callback, Context context, String area_cd);

    /**
     * 添加一个企业
     *
     * @param enterprise_id        添加企业时必须传递入一个传递入一个企业id    传递为0
     * @param pro_industry_cd      所属行业编码
     * @param bus_industry_cd      主营行业
     * @param pro_sec_arch_cd      组织代码
     * @param pro_enterprise_name  填报企业名称
     * @param pro_leg_re_name      填报企业法人代表
     * @param pro_enterprise_tel   填报企业主要联系人电话
     * @param pro_leg_re_mobile    填报法人代表电话
     * @param pro_enterprise_phone 填报企业主要联系电话
     * @param pro_enterprise_type  企业类型
     * @param region_cd            的行政区划编号
     * @param industry_cd          的行业编号
     * @param pro_id               的省行管编号
     * @param city_id              的地市行管编号
     */
    Result<ResignCodeBean> saveEnterpriseData(ApiRequestCallBack<ResignCodeBean> callback, Context context, String enterprise_id, String pro_industry_cd, String bus_industry_cd, String pro_sec_arch_cd, String pro_enterprise_name, String pro_leg_re_name, String pro_enterprise_tel, String pro_leg_re_mobile, String pro_enterprise_phone, String pro_enterprise_type, String region_cd, JSONArray industry_cd, String pro_id, String city_id);

    /**
     * 查询企业数据
     *
     * @param enterprise_id 传递入企业id
     */
    Result<EnterpriseOkBean> getEnterpriseData(ApiRequestCallBack<EnterpriseOkBean> callback, Context context, String enterprise_id);

    /**
     * 添加一个人员
     *
     * @param user_id     添加时传递0
     * @param enterprise_id  添加成功获取到的企业id
     * @param name 姓名
     * @param arrField 数组字段
     */
    Result<MangerSaveBean> savePersonData(ApiRequestCallBack<MangerSaveBean> callback, Context context, String user_id, String enterprise_id, String name, JSONArray arrField);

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
    Result<List<GetProvinceBean>> GetProvinceData(ApiRequestCallBack<List<GetProvinceBean>> callback, Context context, String area_cd);

    /**
     * 修改密码
     */
    Result<ResignCodeBean> changePwd(ApiRequestCallBack<ResignCodeBean> callback, Context context, String phone, String password);

    /**
     * 新增申报接口
     * @param phone    用户手机号
     * @param countText   选择的选中框文本数据
     * @param selectText  选择的下拉框数据
     */
    Result<ResignBean> ResignApi(ApiRequestCallBack<ResignBean> callback, Context context, String phone, String countText, String selectText, String code);


    /**
     * Takes no input besides the callback and context and returns an ImageCodeBean.
     */
    Result<ImageCodeBean> getImageCode(ApiRequestCallBack<ImageCodeBean> callback,Context context);


    /**
     * p_id selects the parent whose industry categories are returned, so the list can be walked
     * level by level by passing an id from a previous result. The bean type is named
     * getIndustryCategory, the same as this method.
     */
    Result<List<getIndustryCategory>> getIndustryCategory(ApiRequestCallBack<List<getIndustryCategory>> callback, Context context, String p_id);


    /**
     * 获取用户信息
     */
    Result<UserInfo> getUserInfo(ApiRequestCallBack<UserInfo> callback, Context context, String userId);


    /**
     * 修改校勘未读状态
     */
    Result<ResignCodeBean> EditUnreadStatus(ApiRequestCallBack<ResignCodeBean> callback, Context context, String check_id);

    /**
     * 删除整条信息
     */
    Result<ResignCodeBean> MessageDelete(ApiRequestCallBack<ResignCodeBean> callback, Context context, String check_id);

    /**
     * 提交发送
     */
    Result<ResignCodeBean> sendApply(ApiRequestCallBack<ResignCodeBean> callback, Context context, String business_aid, String enterprise_info_aid, String organ_code, String account, String service_category_name, int identidying_status, int idSelect, int if_outside, int is_required_int, String video_url, JsonArray request_file_list);


    /**
     * isAccept is a primitive boolean, so a decision is always sent. reason is a separate string
     * argument; whether it is needed for a rejection is not enforced here.
     */
    Result<ResignCodeBean> ExameUser(ApiRequestCallBack<ResignCodeBean> callback, Context context, String userId, String enterpriseId, boolean isAccept, String reason);

    /**
     * All content fields, including fileId, are plain strings. Any file must be uploaded first,
     * for example through PostFile, and its id passed here, because this method takes no File
     * objects.
     */
    Result<ResignCodeBean> ReleaseData(ApiRequestCallBack<ResignCodeBean> callback, Context context, String enterpriseId, String title, String content, String typeApply, String fileId, String groupOtherContent, String otherContent, String randnum);

}

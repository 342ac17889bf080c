/*
 * Collects analytics events, turns each into a URL-encoded query string of site, device and event
 * parameters, keeps it in a local cache, and uploads it by HTTP POST in batches. Public calls post
 * messages to a background HandlerThread; the lock taken when EventHandler is built is released by
 * start(), so handleMessage blocks until then. The constructor also fires a one-shot init event on
 * its own thread, while start() loads cached events into two in-memory queues and schedules timers
 * that every 15 seconds launch an EventTask over up to 30 entries. Each entry pairs the query with
 * a "time#dayEnd#tries" stamp; normal events that fail move to the failed queue, where retries are
 * counted per day and records older than seven days are dropped.
 */
package com.landatra.sdk.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.jalravia.config.LogSwitch;
import com.landatra.sdk.core.ActivationStore.ActivationState;
import com.landatra.sdk.core.LocalEventCache.QueueType;
import com.jalravia.event.SiteTracker;
import com.velraria.info.DeviceInfo;
import com.velraria.util.DeviceIdStore;
import com.velraria.util.EventReporter;
import com.velraria.util.HttpHelper;
import com.velraria.util.Logger;
import com.velraria.util.ManifestUtils;
import com.velraria.util.UrlEncoder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

public class EventTracker {
	/**
	 * Message codes read by handleMessage: load the cache, queue a Bundle event, or merge a JSON
	 * profile; any other code falls to the default branch and does nothing.
	 */
	private static final int MSG_LOAD_CACHE = 256;
	private static final int MSG_TRACK_EVENT = 257;
	private static final int MSG_TRACK_JSON = 258;
	private static final int MSG_RESERVED = 259;

	/** 运行应用程序的Context */
	private Context context = null;

	/**
	 * ActivationStore singleton that keeps the site ID, user ID, activation state and profile JSON
	 * across launches.
	 */
	private ActivationStore storage = null;

	/** 本地事件缓存对象 */
	private LocalEventCache localCache = null;
	
    private String siteId;
    private SiteTracker callback;
    private String userId;
	/** 初始化标记 */
	private boolean initialized = false;
	 private EventHandler handler;

	/**
	 * Wires the stores, settles the user ID, starts the worker looper and builds the handler.
	 * Building the handler locks its lock and launches the init upload, so events tracked before
	 * start() wait in the message queue.
	 */
	public EventTracker(Context ctx, String siteId, String userId, final boolean isNew,
			SiteTracker siteTrackerCallback){
        this.callback = siteTrackerCallback;
		this.context = ctx;
		this.siteId = siteId;

		storage = ActivationStore.getInstance(ctx);
		localCache = LocalEventCache.getInstance(ctx);

		storage.setSiteId(siteId);

		// A user ID that was already saved wins for LogSwitch, and a passed ID is persisted only
		// when none is saved. In the saved case the field still takes the passed argument.
		String savedUserId = storage.getUserId();
		if (TextUtils.isEmpty(savedUserId)) {
			if (!TextUtils.isEmpty(userId)) {
				storage.setUserId(userId);
				LogSwitch.setUserId(userId);
				this.userId = userId;
			}
		} else {
			LogSwitch.setUserId(savedUserId);
			this.userId = userId;
		}
		
		// Every message is handled on this dedicated thread's looper, so queueEvent,
		// loadLocalEvents and mergeProfile never run at the same time.
		HandlerThread thread = new HandlerThread(EventTracker.class
				.getCanonicalName());
		thread.setPriority(Thread.MAX_PRIORITY);
		thread.start();
	       // The returned value is not used here; buildUrlParams asks DeviceInfo for the OAID
	       // again for each event.
	       DeviceInfo.getOaid(context);
		handler = new EventHandler(ctx, isNew, thread.getLooper());
	}

	
	/**
	 * Must run on the thread that built the tracker, because ReentrantLock.unlock from any other
	 * thread throws IllegalMonitorStateException. A second call also throws, because the hold
	 * count is already zero. Releasing the lock before queueing the load lets both the load and
	 * any earlier trackEvent messages be processed.
	 */
	public void start() {
		handler.release();

		Message msg = handler.obtainMessage(MSG_LOAD_CACHE);
		handler.sendMessage(msg);
	}

	/**
	 * The Bundle is read by queueEvent through the keys "t", "eventlabel" (a JSON string) and
	 * "eventtype"; missing keys become empty strings.
	 */
	public void trackEvent(Bundle attrs) {
		Message msg = handler.obtainMessage(MSG_TRACK_EVENT);
		msg.obj = attrs;
		handler.sendMessage(msg);
	}

	/**
	 * Both logging helpers go to Logger.logDebug with the same tag, adding the calling thread's ID
	 * so handler, timer and upload threads can be told apart.
	 */
	private void logInfo(String msg) {
		Logger.logDebug("LandaTraSDK.LandaTraCore", msg + " (Thread "
				+ Thread.currentThread().getId() + ")");
	}

	private void logDebug(String msg) {
		Logger.logDebug("LandaTraSDK.LandaTraCore", msg + " (Thread "
				+ Thread.currentThread().getId() + ")");
	}

	/**
	 * Owns the two queues, their pending counters and the timers. Messages arrive on the tracker
	 * thread, batches are started from timer or handler threads, and uploads run on EventTask
	 * threads, so the shared lists are synchronized and the counters are volatile.
	 */
	private class EventHandler extends Handler {
		private Context context;
		private final Lock lock;

		private Timer normalTimer = null;
		private Timer failedTimer = null;

		private EventTask normalTask = null;
		private EventTask failedTask = null;

		/**
		 * In-memory mirrors of the LocalEventCache NORMAL and FAILED stores, holding (query,
		 * stamp) pairs. Removal relies on Pair equality, so both the query and the stamp must
		 * match.
		 */
		private List<Pair<String, String>> normalQueue = null;
		private List<Pair<String, String>> failedQueue = null;
		/**
		 * Set to the batch size when an EventTask is built and decremented once per processed
		 * entry; tryExecute will not start another batch of that queue while its counter is above
		 * zero.
		 */
		private volatile int normalCount = 0; // 剩余待处理普通缓存事件数
		private volatile int failedCount = 0; // 剩余待处理失败缓存事件数
		private boolean paused = false;

		/**
		 * Set to "1" by the init thread when the app was not yet activated, and sent as inst only
		 * with the init event.
		 */
		private String installFlag = "0";

		public EventHandler(Context ctx, final boolean isNew, Looper looper) {
			super(looper);
			this.context = ctx;
			if (normalTimer == null) {
				normalTimer = new Timer();
			}
			if (failedTimer == null) {
				failedTimer = new Timer();
			}

			normalQueue = Collections.synchronizedList(new ArrayList<Pair<String, String>>());
			failedQueue = Collections.synchronizedList(new ArrayList<Pair<String, String>>());

			// The constructing thread takes the lock here and keeps it until release(), which
			// holds back every handleMessage call.
			lock = new ReentrantLock();

			lock.lock();
			
			sendInitEvent(isNew);
		}

		/**
		 * The init event is posted straight away on its own thread, outside the queues. On failure
		 * only the FAILED cache receives it, so it reaches failedQueue the next time
		 * loadLocalEvents reads the cache.
		 */
		private void sendInitEvent(final boolean isNew) {
			try {
				synchronized (EventTracker.this) {
					new Thread(new Runnable() {
						@Override
						public void run() {
							EventType eventType = null;
							boolean hasActived = false;
							// Every branch picks JICEAPPSTART; the activation state only decides
							// installFlag and whether ACTIVED is written afterwards.
							if (storage.getActivationState() == ActivationState.ACTIVED) {
								eventType = EventType.JICEAPPSTART;
								hasActived = true;
							} else {
								if (isNew) {
									eventType = EventType.JICEAPPSTART;
								} else {
									eventType = EventType.JICEAPPSTART;
								}
								// 安装标示符
								installFlag = "1";
							}
							
							String expire = buildRecordStamp(System.currentTimeMillis());
							String type = eventType.toString();
							// Passing isEvent as true makes buildUrlParams add inst for this init
							// event. An empty result means the site ID was rejected, and then
							// nothing is sent or cached.
							String involke = buildUrlParams(type, null, true,"0");
							if (TextUtils.isEmpty(involke)) {
								return;
							}
							
							Pair<String,String> sysEvent = new Pair<String,String>(involke, expire);
							boolean succeed = HttpHelper.postRaw(LogSwitch.getServerUrl(), sysEvent.first, LogSwitch.getUploadOption()) != null;
							logInfo("init SysEvent : " + ManifestUtils.decode(sysEvent.first)+"[" + sysEvent.second + "]" + "  response:" + succeed);
							if (!succeed) {
								localCache.saveEvent(QueueType.FAILED, sysEvent.first,
										sysEvent.second);
							}
							// ACTIVED is written even when the post failed, because the failed
							// event is already kept in the FAILED cache for retry.
							if (!hasActived) {
								storage.setActivationState(ActivationState.ACTIVED);
							}
						}
					}).start();
				}
			} catch (Exception e) {
				logInfo("init sys event failed");
			}
		}

		/**
		 * The normal queue is first polled after 1 s and the failed queue after 3 s, then both
		 * every 15 s. Each call adds another pair of periodic tasks to the same timers.
		 */
		private void scheduleTimers(boolean isOverride) {
			try{
				normalTimer.schedule(new TimerTask() {
					@Override
					public void run() {
						tryExecute(normalTask, LocalEventCache.QueueType.NORMAL);
					}
				}, 1000, 15 * 1000);
				failedTimer.schedule(new TimerTask() {
					
					@Override
					public void run() {
						tryExecute(failedTask, LocalEventCache.QueueType.FAILED);
					}
				}, 3000, 15 * 1000);
			}catch(Exception e){
				e.printStackTrace();
			}
		
		}

		/**
		 * 检测条件，尝试执行事件批量上传
		 * 
		 * @param worker
		 *            待检测上传线程
		 * @param qType
		 *            事件类型
		 */
		private void tryExecute(EventTask worker, LocalEventCache.QueueType qType) {
			// Locking on the class object means the handler thread and both timer threads check
			// and start batches one at a time. A batch starts only when the worker is null or
			// terminated, the network is up, the WiFi-only rule passes, the queue is non-empty and
			// its pending counter is zero.
			synchronized (EventHandler.class) {
				if (worker == null
						|| (worker.getState() != Thread.State.NEW
						&& !worker.isAlive()
						&& worker.getState() == Thread.State.TERMINATED)) {

					// 检测网络是否有效
					if (!HttpHelper.isNetworkAvailable(context)) {
						logInfo("************************no network return************************");
						return;
					}
					// 检测发送网络控制
					if (LogSwitch.isWifiOnly()
							&& !ManifestUtils.isWifiConnected(context)) {
						logInfo("************************send condition is WIFI only return************************");
						return;
					}

					// 检测上一批事件的执行结果
					if (qType == LocalEventCache.QueueType.NORMAL) {
						if (normalQueue.isEmpty()) {
							logInfo("************************ normalstore empty return ************************");
							return;
						} else if (normalCount > 0) {
							logInfo("************************ normal has unfinished task return:"
									+ normalCount + "************************");
							return;
						}
					} else {
						if (failedQueue.isEmpty()) {
							logInfo("************************ failedstore empty return ************************");
							return;
						} else if (failedCount > 0) {
							logInfo("************************ failed has unfinished task return:"
									+ failedCount + " ************************");
							return;
						}
					}

					// 执行上传线程
					List<Pair<String, String>> list = null;
					try {
						if (qType == LocalEventCache.QueueType.NORMAL) {
							// The batch is a copy, so entries added or removed while the upload
							// runs do not disturb its iteration.
							list = limitBatch(normalQueue);
						} else {
							list = limitBatch(failedQueue);
						}

						logInfo("************************  execute task on:"
								+ qType + " size:" + list.size()
								+ "  eventTask:" + worker
								+ " ************************");
						// The EventTask constructor sets the pending counter before start(), so a
						// tryExecute that runs right after already sees this batch as unfinished.
						EventTask t = new EventTask(qType, list);
						t.start();
					} catch (Exception e) {
						e.printStackTrace();
					}

				} else {
					logInfo("************************thread working return:"
							+ worker.getState() + "************************");
				}
			}
		}

		/**
		 * The copy is made while holding the list's own monitor, which synchronizedList requires
		 * for multi-step access. For example, 45 queued entries give the first 30, and 12 give all
		 * 12.
		 */
		private List<Pair<String, String>> limitBatch(
				List<Pair<String, String>> events) {
			synchronized (events) {
				if (events.size() > 30) {
					return new ArrayList<Pair<String, String>>(events.subList(0,
							30));
				}

				// 当所有事件量不大时，一次全部完成
				return new ArrayList<Pair<String, String>>(events);
			}
		}

		/**
		 * 启用消息处理机制
		 */
		public void release() {
			lock.unlock();
		}

		/**
		 * Blocks on the lock until start() has released it. The finally block unlocks even when a
		 * handler throws, and any exception is swallowed, so one bad message does not stop the
		 * looper.
		 */
		@Override
		public void handleMessage(Message msg) {
			lock.lock();
			try {
				switch (msg.what) {
				case MSG_LOAD_CACHE: {
					loadLocalEvents();
				}
					break;
				case MSG_TRACK_EVENT: {
					queueEvent((Bundle) msg.obj);
					break;
				}
				case MSG_TRACK_JSON: {
					mergeProfile((JSONObject) msg.obj);
					break;
				}
				default:
					break;
				}
			} catch (Exception e) {
			} finally {
				lock.unlock();
			}
		}

	
		/**
		 * With no saved profile the JSON is stored as it is. If the "id" fields match, every
		 * non-empty value is copied in as a string and the merge is saved; otherwise the stored
		 * profile is replaced. For example, stored {"id":"a","x":"1"} merged with {"id":"a","y":2}
		 * is saved as {"id":"a","x":"1","y":"2"}. If the incoming JSON has no "id", the outer
		 * catch leaves the stored profile as it was.
		 */
		private void mergeProfile(JSONObject json){
			try{
			String profile = storage.getProfile();
			if(TextUtils.isEmpty(profile)){
				storage.saveProfile(json.toString());
			}else{
				// 以当前传进的json为主，如果东西不一样，那么记住当前json的内容
				String id = json.getString("id");
				JSONObject stored = null;
				String tid1 = "";
				try {
					// An unparsable saved profile is cleared here; tid1 stays empty, and the
					// incoming JSON then replaces it.
					stored = new JSONObject(profile);
					tid1 = stored.getString("id");
				} catch (Exception e) {
					e.printStackTrace();
					storage.clearProfile();
				}
				
				if(tid1.equals(id)){
					Iterator<String> keys = json.keys();
					while(keys.hasNext()){
						String key = keys.next();
						String value = String.valueOf(json.get(key));
						if(!TextUtils.isEmpty(value)){
							stored.put(key, value);
						}
					}
					storage.saveProfile(stored.toString());
				}else{
					storage.clearProfile();
					storage.saveProfile(json.toString());
				}
			}
			}catch(Exception e){
				e.printStackTrace();
			}  
		}
		
		/**
		 * 处理缓存事件流程 1.再次检查事件合法性 2.执行参数拼接 3.追加本次处理事件到指定发送队列
		 * 
		 * @param attrs
		 *            事件对象
		 */
		private void queueEvent(Bundle attrs) {
			// The label string is parsed as JSON inside buildUrlParams. The eventtype value picks
			// which attribute group it adds.
			try {
				String requestUrl = buildUrlParams(
						attrs.getString("t", ""),
						attrs.getString("eventlabel", ""),
						false,
						attrs.getString("eventtype",""));
				String expire = buildRecordStamp(System.currentTimeMillis());

				// An empty query, from a bad site ID, bad JSON or an advanced event without
				// dimensions, is neither cached nor queued.
				if (!TextUtils.isEmpty(requestUrl)) {
					// Writing to the cache before the in-memory queue means the event survives a
					// restart even if the upload never happens.
					localCache.saveEvent(QueueType.NORMAL, requestUrl, expire);
					normalQueue.add(new Pair<String, String>(requestUrl, expire));
				}

				// Tries an upload right away instead of waiting up to 15 s for the timer; the
				// counters still hold it back while a normal batch is running.
				tryExecute(normalTask, LocalEventCache.QueueType.NORMAL);
			} catch (Exception e) {
			}
		}

		/**
		 * 恢复本地数据库缓存事件
		 */
		private void loadLocalEvents() {
			try {

				Map<String, String> normalSets = localCache
						.loadEvents(QueueType.NORMAL);

				if (normalSets != null) {
					Pair<String, String> caches = null;
					Iterator<Map.Entry<String, String>> nIter = normalSets
							.entrySet().iterator();
					Map.Entry<String, String> normalEntry;
					while (nIter.hasNext()) {
						normalEntry = nIter.next();
						String event = normalEntry.getKey();
						String expire = normalEntry.getValue();
						
						// Entries with an empty query or stamp are only logged and are still
						// queued; checkExpiry handles the broken stamps later.
						if(TextUtils.isEmpty(event)||TextUtils.isEmpty(expire)){
							logInfo("initLocalEvent->normalsets expire:"+expire+"   event:"+event);
						}
						
						caches = new Pair<String, String>(event, expire);
						// Normal entries already in memory, such as events tracked before start(),
						// are not added twice; failed entries are added without this check.
						if (!normalQueue.contains(caches)) {
							normalQueue.add(caches);
						}
					}
				}

				Map<String, String> failedSets = localCache
						.loadEvents(QueueType.FAILED);

				if (failedSets != null) {
					Pair<String, String> caches = null;
					Iterator<Map.Entry<String, String>> fIter = failedSets
							.entrySet().iterator();
					Map.Entry<String, String> failedEntry;
					while (fIter.hasNext()) {
						failedEntry = fIter.next();
						String event = failedEntry.getKey();
						String expire = failedEntry.getValue();
						if(TextUtils.isEmpty(event)||TextUtils.isEmpty(expire)){
							logInfo("initLocalEvent->failedsets expire:"+expire+"   event:"+event);
						}
						caches = new Pair<String, String>(event, expire);
						failedQueue.add(caches);
					}
				}

			} catch (Exception e1) {
				logInfo("load cache event to list failed:");
			}

			logInfo("initLocalEvent finished" + "   normalist:" + normalQueue.size() + "  failedlist:"+ failedQueue.size());
			scheduleTimers(true);
		}

		/**
		 * Builds "when#dayEnd#0", where dayEnd is 23:59:59 local time today and the trailing 0 is
		 * the try count. Calendar.set leaves the millisecond field untouched, so dayEnd keeps the
		 * current millisecond. For example, when = T gives "T#E#0".
		 */
		private String buildRecordStamp(long when) {
			StringBuffer express = new StringBuffer();
			try {
				Calendar calendar = Calendar.getInstance();
				calendar.set(calendar.get(Calendar.YEAR),
						calendar.get(Calendar.MONTH),
						calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
				long day = calendar.getTimeInMillis();

				express.append(String.valueOf(when));
				express.append("#");
				express.append(String.valueOf(day));
				express.append("#");
				express.append("0");// 占位符 标识尝试次数
			} catch (Exception e) {
				e.printStackTrace();
			}
			return express.toString();
		}

		/**
		 * Builds the query in a fixed order: tid, t, optional inst, cid, lt, optional dt, ni, sr,
		 * ul, device and app fields, then the type-specific attributes, z and sdkv. It returns ""
		 * for a rejected site ID or an advanced event with no dimensions; if another exception
		 * occurs, it returns whatever was appended before it.
		 */
		private String buildUrlParams(String eventt,String attrstr, boolean isEvent,String type) {
			// 信息校验
			StringBuffer url = new StringBuffer();
			try {
				JSONObject attrs = null;
				// The JSON is parsed before anything is appended, so a label that is not valid
				// JSON makes the method return "".
				if(!TextUtils.isEmpty(attrstr))
					attrs = new JSONObject(attrstr);

				if (!DeviceInfo.isValidSiteId(siteId)) {
					Logger.logError("LandaTraSDK", "站点ID非法，请检查输入的ID是否正确！");
					return "";
				}
				// 站点ID
				if(siteId.contains("-")){
					url.append("tid");
					url.append("=");
					url.append(UrlEncoder.encode(siteId));
				}else{
					url.append("tid");
					url.append("=");
					url.append(UrlEncoder.encode("dc-"+siteId).trim());
				}

			

				// 事件分类
				url.append("&");
				url.append("t");
				url.append("=");
				url.append(UrlEncoder.encode(eventt));

				// 是否安装
				if (isEvent) {
					if (eventt.equals(EventType.JICEAPPSTART.toString())) {
						url.append("&");
						url.append("inst");
						url.append("=");
						url.append(UrlEncoder.encode(installFlag));
					}
				}

				// 客户端ID
				String gaid = DeviceInfo.getClientId(context);
				if (!TextUtils.isEmpty(gaid)) {
					url.append("&");
					url.append("cid");
					url.append("=");
					url.append(UrlEncoder.encode(gaid));
				}

				// 数据类型
				url.append("&");
				url.append("lt");
				url.append("=");
				url.append(UrlEncoder.encode(DATA_TYPE));
				
				if(attrs!=null && !TextUtils.isEmpty(attrs.toString())){
					String dt = attrs.optString("dt");
					if(!TextUtils.isEmpty(dt)){
						url.append("&");
						url.append("dt");
						url.append("=");
						url.append(UrlEncoder.encode(dt));
					}
				}
			
				// 非交互事件标志
				if ("pageview".equals(eventt) || "event".equals(eventt)) {
					url.append("&");
					url.append("ni");
					url.append("=");
					url.append(UrlEncoder.encode("0"));
				} else {
					url.append("&");
					url.append("ni");
					url.append("=");
					url.append(UrlEncoder.encode("1"));
				}

				url.append("&");
				url.append("sr");
				url.append("=");
				url.append(UrlEncoder.encode(DeviceInfo.getScreenResolution(context)));

				url.append("&");
				url.append("ul");
				url.append("=");
				url.append(UrlEncoder.encode(DeviceInfo.getLanguage() + ""));

				String mzId = DeviceInfo.getZid(context);
				if (!TextUtils.isEmpty(mzId)) {
					try {
						url.append("&");
						url.append("mzid");
						url.append("=");
						url.append(UrlEncoder.encode(mzId));
					} catch (Exception e) {
						Logger.logInfo("LandaTraSDK", "ZID拼接数据异常:"
								+ e.getMessage());
					}
				}

				String imei = DeviceInfo.getImei(context);
				// A non-empty ID from DeviceIdStore replaces the device IMEI, and the result is
				// still sent under imei.
				String mCacheName = DeviceIdStore.getId(context);
				if (!TextUtils.isEmpty(mCacheName)) {
					imei = mCacheName;
				}
				if (!TextUtils.isEmpty(imei)) {
					url.append("&");
					url.append("imei");
					url.append("=");
					url.append(UrlEncoder.encode(imei));
				}
				try {
					String oaName = DeviceInfo.getOaid(context);
					if (!TextUtils.isEmpty(oaName)) {
						url.append("&");
						url.append("adid");
						url.append("=");
						url.append(UrlEncoder.encode(oaName));
					}
				} catch (Exception e) {
					Logger.logInfo("LandaTraSDK", "OAID拼接数据异常:"
							+ e.getMessage());
				}

				// Colons are removed and letters uppercased, so "aa:bb:cc:dd:ee:ff" is sent as
				// "AABBCCDDEEFF".
				String macNum = DeviceInfo.getMacAddress(context).replace(":",
						"");
				macNum = macNum.toUpperCase();
				if (!TextUtils.isEmpty(macNum)) {
					url.append("&");
					url.append("mac");
					url.append("=");
					url.append(UrlEncoder.encode(macNum));
				}

				String guidName = LogSwitch.getPackageId();
				if (!TextUtils.isEmpty(guidName)) {
					url.append("&");
					url.append("pkid");
					url.append("=");
					url.append(UrlEncoder.encode(guidName));
				}

				String phoneName = DeviceInfo.getModel();
				if (!TextUtils.isEmpty(phoneName)) {
					url.append("&");
					url.append("mdm");
					url.append("=");
					url.append(UrlEncoder.encode(phoneName));
				}

				String phoneBrand = DeviceInfo.getBrand();
				if (!TextUtils.isEmpty(phoneBrand)) {
					url.append("&");
					url.append("brand");
					url.append("=");
					url.append(UrlEncoder.encode(phoneBrand));
				}

				String appVerSion = DeviceInfo.getAppVersion(context);
				if (!TextUtils.isEmpty(appVerSion)) {
					url.append("&");
					url.append("appv");
					url.append("=");
					url.append(UrlEncoder.encode(appVerSion));
				}

				String sysType = "android";
				if (!TextUtils.isEmpty(sysType)) {
					url.append("&");
					url.append("mo");
					url.append("=");
					url.append(UrlEncoder.encode(sysType));
				}

				String osVersion = DeviceInfo.getOsVersion();
				if (!TextUtils.isEmpty(osVersion)) {
					url.append("&");
					url.append("mov");
					url.append("=");
					url.append(UrlEncoder.encode(osVersion));
				}

				String netWork = DeviceInfo.getNetworkType(context);
				if (!TextUtils.isEmpty(netWork)) {
					url.append("&");
					url.append("net");
					url.append("=");
					url.append(UrlEncoder.encode(netWork));
				}

				// 事件交互参数
				if (attrs!=null && !TextUtils.isEmpty(attrs.toString())) {
					// UTM常规模式参数拼接
					if ("4".equals(type)) {
						String ec = attrs.optString("ec");
						if (!TextUtils.isEmpty(ec)) {
							url.append("&");
							url.append("ec");
							url.append("=");
							url.append(UrlEncoder.encode(ec));
						}

						String ea = attrs.optString("ea");
						if (!TextUtils.isEmpty(ea)) {
							url.append("&");
							url.append("ea");
							url.append("=");
							url.append(UrlEncoder.encode(ea));
						}

						String el = attrs.optString("el");
						if (!TextUtils.isEmpty(el)) {
							url.append("&");
							url.append("el");
							url.append("=");
							url.append(UrlEncoder.encode(el));
						}

						String ev = attrs.optString("ev");
						if (!TextUtils.isEmpty(ev)) {
							url.append("&");
							url.append("ev");
							url.append("=");
							url.append(UrlEncoder.encode(ev));
						}

					}

					// UTM 高级模式交互参数拼接
					if ("5".equals(type)) {
						LinkedList<String> cdMap = new LinkedList<String>();
						LinkedList<String> cmMap = new LinkedList<String>();
						LinkedList<String> calMap = new LinkedList<String>();
						LinkedList<String> cavMap = new LinkedList<String>();

						Iterator<String> keysIter = attrs.keys();
						while (keysIter.hasNext()) {
							String key = keysIter.next();
							String value = attrs.optString(key);
							if (key.contains("cd")) {
								cdMap.add(key + "," + value);
							}
							if (key.contains("cm")) {
								cmMap.add(key + "," + value);
							}
							if (key.contains("cal")) {
								calMap.add(key + "," + value);
							}
							if (key.contains("cav")) {
								cavMap.add(key + "," + value);
							}
						}

						// With no dimension keys at all, the event is dropped by returning an
						// empty query.
						if (cdMap.size() <= 0 && cmMap.size() <= 0 && calMap.size() <= 0 && cavMap.size() <= 0) {
							Logger.logError("LandaTraSDK","高级事件参数维度不能全部为空，请检查传入参数!!!");
							return "";
						}

						if (cdMap.size() > 0) {
							// Sorting works on the whole "key,value" string, so the order is
							// lexicographic: "cd10" comes before "cd2". Splitting at the first
							// comma keeps commas inside values intact. Keys are appended without
							// encoding and values are encoded; keys with empty values are skipped.
							Collections.sort(cdMap);
							for (int i = 0; i < cdMap.size(); i++) {
								String[] nf = cdMap.get(i).split(",", 2);
								if (nf.length == 2) {
									if (!TextUtils.isEmpty(nf[1])) {
										url.append("&");
										url.append(nf[0]);
										url.append("=");
										url.append(UrlEncoder.encode(nf[1]));
									}
								}
							}
						}

						if (cmMap.size() > 0) {
							Collections.sort(cmMap);
							for (int i = 0; i < cmMap.size(); i++) {
								String[] nf = cmMap.get(i).split(",", 2);
								if (nf.length == 2) {
									if (!TextUtils.isEmpty(nf[1])) {
										url.append("&");
										url.append(nf[0]);
										url.append("=");
										url.append(UrlEncoder.encode(nf[1]));
									}
								}
							}
						}

						// caid goes between the cm and cal groups, so the parameter order stays
						// fixed for a given input.
						String caid = attrs.optString("caid");

						if (!TextUtils.isEmpty(caid)) {
							url.append("&");
							url.append("caid");
							url.append("=");
							url.append(UrlEncoder.encode(caid));
						}

						if (calMap.size() > 0) {
							Collections.sort(calMap);
							for (int i = 0; i < calMap.size(); i++) {
								String[] nf = calMap.get(i).split(",", 2);
								if (nf.length == 2) {
									if (!TextUtils.isEmpty(nf[1])) {
										url.append("&");
										url.append(nf[0]);
										url.append("=");
										url.append(UrlEncoder.encode(nf[1]));
									}
								}
							}
						}

						if (cavMap.size() > 0) {
							Collections.sort(cavMap);
							for (int i = 0; i < cavMap.size(); i++) {
								String[] nf = cavMap.get(i).split(",", 2);
								if (nf.length == 2) {
									if (!TextUtils.isEmpty(nf[1])) {
										url.append("&");
										url.append(nf[0]);
										url.append("=");
										url.append(UrlEncoder.encode(nf[1]));
									}
								}
							}
						}
					}
				}

				// z is in seconds, while the record stamps are in milliseconds.
				long timestamp = System.currentTimeMillis() / 1000;
				url.append("&");
				url.append("z");
				url.append("=");
				url.append(UrlEncoder.encode(timestamp + ""));

				url.append("&");
				url.append("sdkv");
				url.append("=");
				url.append(UrlEncoder.encode("1.0.1"));

			} catch (Exception e) {
				e.printStackTrace();
				Log.i("LandaTraSDK", "拼接数据异常:" + e.getMessage());
			}

			return url.toString();
		}

		/**
		 * 
		 * 事件线程处理类
		 */
		private class EventTask extends Thread {
			/**
			 * The batch copy from limitBatch; clearing it does not touch the shared queues.
			 */
			private final List<Pair<String, String>> events; // 本批处理的事件
			private final QueueType queue;
			private boolean cancelled = false; // 结束批量运行线程标志位
			private Object monitor = null; // 批量执行线程递归监听机制锁

			public EventTask(QueueType queue, List<Pair<String, String>> events) {
				this.queue = queue;
				this.events = events;
				final int length = events.size();
				if (this.queue == QueueType.NORMAL) {
					normalCount = length;
				} else {
					failedCount = length;
				}
				cancelled = false;
				monitor = new Object();
			}

			/**
			 * Any call to isInterrupted marks the task cancelled, empties the batch and zeroes
			 * both queues' counters, not just its own, and this ends the run loop.
			 */
			@Override
			public boolean isInterrupted() {
				cancelled = true;
				events.clear();
				resetCounts();
				return super.isInterrupted();
			}

			@Override
			public void run() {

				logInfo("execute:[" + Thread.currentThread().getId()
						+ "]  allist:" + events.size() + "  failcount:"
						+ failedCount + "  normalcount:" + normalCount);

				// The monitor is held for the whole batch, and uploadEvent takes it again
				// re-entrantly, so entries are sent one at a time in batch order.
				synchronized (monitor) {
					for (int index = 0; index < events.size(); index++) {
						Pair<String, String> _record = events.get(index);
						if (cancelled) {
							resetCounts();
							logInfo("EventTask:" + Thread.currentThread()
									+ " has interupted!");
							EventReporter.saveRecord(context,
									"EXCEPTION",
									Thread.currentThread() + " has interupted!",
									"EventTask", "");
							return;
						}

						logInfo("prepare to judge and excute task:" + index + "  "
								+ ManifestUtils.decode(_record.first) + " [" + _record.second + "]  on Queue:" + queue);

						// Normal entries are sent directly; failed entries first pass the age and
						// daily-limit checks in checkExpiry.
						if (queue == QueueType.NORMAL) {
							uploadEvent(_record);
						} else {
							/** 过期失败事件澄清规则 */
							checkExpiry(_record);
						}
					}
				}
			}

			/**
			 * On every path each entry decrements its queue's counter exactly once: either at the
			 * end of uploadEvent or at one of checkExpiry's early returns and its catch.
			 */
			private void decrementPending() {
				if (queue == LocalEventCache.QueueType.NORMAL) {
					normalCount--;
				} else {
					failedCount--;
				}
			}

			private int pendingCount() {
				if (queue == LocalEventCache.QueueType.NORMAL) {
					return normalCount;
				} else {
					return failedCount;
				}
			}

			/**
			 * Zeroes both counters, so cancelling either queue's task also reopens the other queue
			 * for new batches.
			 */
			private void resetCounts() {
				normalCount = failedCount = 0;
			}

			/**
			 * Checks the stamp of a failed entry. It repairs a malformed one, deletes records at
			 * least seven days old, holds back records that reached ten tries until their recorded
			 * day has ended, and otherwise uploads.
			 */
			private void checkExpiry(Pair<String, String> _task) {
				try {
					Pair<String, String> record = _task;

					String expire = record.second;
					String[] nums = expire.split("#");

					if (TextUtils.isEmpty(record.first) || nums == null
							|| nums.length < 3) {

						logInfo("judgeEventHasExpired expire legal format:"
								+ expire + "   event:" + record.first);

						// An empty query is replaced by {"errormsg":...}. A non-empty one is
						// parsed as JSON; if that parse fails, the catch drops the record from
						// both queue and cache. Otherwise the rewritten record gets a fresh
						// "time#dayEnd#0" stamp and carries on below.
						try {
							JSONObject obj = null;
							String message = "";
							if (TextUtils.isEmpty(record.first)) {
								obj = new JSONObject();
								message = "judgeEventHasExpired event legal format:"
										+ record.first;
							} else {
								obj = new JSONObject(record.first);
								message = "judgeEventHasExpired expire legal format:"
										+ record.second;
							}
							obj.put("errormsg", message);

							localCache.removeEvent(
									LocalEventCache.QueueType.FAILED,
									record.first);
							failedQueue.remove(record);

							EventReporter.saveRecord(context,
									"EXCEPTION",
									"the event of expire is legal format",
									record.first, record.second);

							expire = buildRecordStamp(System.currentTimeMillis());

							_task = new Pair<String, String>(obj.toString(),
									expire);

							localCache.saveEvent(
									LocalEventCache.QueueType.FAILED,
									obj.toString(), expire);
							failedQueue.add(_task);

							nums = expire.split("#");
							record = _task;
						} catch (Exception e) {
							e.printStackTrace();
							failedQueue.remove(_task);
							localCache.removeEvent(
									LocalEventCache.QueueType.FAILED,
									_task.first);
							decrementPending();
							return;
						}
					}

					long now = Long.valueOf(nums[0]);
					long day = Long.valueOf(nums[1]);
					int count = Integer.valueOf(nums[2]);
					long current = System.currentTimeMillis();

					// Age is measured from the first recorded time in the stamp; 7 days is
					// 604800000 ms, so a record stamped at T is deleted from queue and cache at
					// T+604800000 or later.
					if ((now + (7 * 24 * 60 * 60 * 1000L)) <= current) {
						logDebug("this record:" + ManifestUtils.decode(record.first) + "["
											+ record.second
											+ "] has invalided,delete it");
						failedQueue.remove(_task);
						localCache.removeEvent(queue,
								record.first);
						decrementPending();
						EventReporter
								.saveRecord(
										context,
										"INVALIDED",
										"record has invalided,delete it ",
										record.first, record.second);
						return;
					}

					// At ten or more tries, a record whose recorded day has not ended leaves
					// memory only and stays in the cache, so only the next loadLocalEvents brings
					// it back.
					if (count >= 10) {

						if (current <= day) {
							failedQueue.remove(_task);
							decrementPending();
							logDebug("has failed one day limit,this record:"
									+ ManifestUtils.decode(record.first) + "["
									+ record.second
									+ "]  will not execute,until next day:"
									+ failedQueue.size());
							return;
						}

						// Once that day has passed, the stamp keeps the original time (so the
						// seven-day limit still counts from it), moves dayEnd to tonight, sets the
						// count to 1, and the record is resent.
						Calendar calendar = Calendar.getInstance();
						calendar.set(calendar.get(Calendar.YEAR),
								calendar.get(Calendar.MONTH),
								calendar.get(Calendar.DAY_OF_MONTH), 23, 59,
								59);
						long next = calendar.getTimeInMillis();

						StringBuffer express = new StringBuffer();
						express.append(String.valueOf(now));
						express.append("#");
						express.append(String.valueOf(next));
						express.append("#");
						express.append("1");

						// 更新数据库存储和列表缓存的到期时间新的尝试次数
						localCache.saveEvent(queue,
								record.first, express.toString());

						failedQueue.remove(_task);

						_task = new Pair<String, String>(record.first,
								express.toString());
						failedQueue.add(_task);

						uploadEvent(_task);
					} else {
						uploadEvent(record);
					}
				} catch (Exception e) {
					decrementPending();
					e.printStackTrace();
				}
			}

			/**
			 * Posts one record. On success it is removed from cache and queue; on failure a normal
			 * record moves to FAILED with its stamp unchanged, and a failed record has its try
			 * count raised.
			 */
			private synchronized void uploadEvent(Pair<String, String> _task) {
				try {
					synchronized (monitor) {
						boolean result = HttpHelper.postRaw(LogSwitch.getServerUrl(), _task.first, LogSwitch.getUploadOption()) != null;

						logInfo(queue + " task:" + ManifestUtils.decode(_task.first) + "["
										+ _task.second + "]  index:"
										+ pendingCount() + "  response:"
										+ result);

						if (result) {
							localCache.removeEvent(queue,
									_task.first);

							if (queue == QueueType.NORMAL) {
								normalQueue.remove(_task);
							} else {
								failedQueue.remove(_task);
							}

							Logger.logInfo("LandaTraSDK", "event:"
									+ ManifestUtils.decode(_task.first)
									+ " uploaded success.");

						} else {
							Logger.logWarn("MZCoreSDK", "event:"
									+ ManifestUtils.decode(_task.first)
									+ " uploaded failed!");
							
							if(TextUtils.isEmpty(_task.first)||TextUtils.isEmpty(_task.second)){
								logInfo("executeTask failed expire:"+_task.second+"   event:"+_task.first);
							}
							
							// The stamp keeps a count of 0, so in the failed queue this record
							// starts with its full ten daily tries.
							if (queue == QueueType.NORMAL) {
								localCache.removeEvent(
										QueueType.NORMAL, _task.first);

								localCache.saveEvent(
										QueueType.FAILED, _task.first, _task.second);

								normalQueue.remove(_task);
								failedQueue.add(_task);

								logInfo(queue + "  task:"
												+ ManifestUtils.decode(_task.first)
												+ "["
												+ _task.second
												+ "]  index:" + pendingCount()
												+ " flush failed, remove from normal list and cache to fail list");
							} else {
								String expire = _task.second;
								String[] nums = expire.split("#");

								if (nums != null && nums.length > 2) {
									int count = Integer
											.valueOf(nums[2]);
									// A failure with count c ≤ 9 stores c+1, so "T#E#3" becomes
									// "T#E#4" in both cache and queue. Without this check a count
									// over 10 would be written back.
									if (count + 1 <= 10) {
										failedQueue.remove(_task);

										StringBuffer express = new StringBuffer();
										express.append(nums[0]);
										express.append("#");
										express.append(nums[1]);
										express.append("#");
										express.append(String
												.valueOf(count + 1));

										localCache.saveEvent(queue,
												_task.first,
												express.toString());

										Pair<String, String> retryTask = new Pair<String, String>(
												_task.first,
												express.toString());

										failedQueue.add(retryTask);

										logInfo(queue
												+ "  task:"
												+ ManifestUtils
														.decode(_task.first)
												+ "["
												+ _task.second
												+ "]  index:"
												+ pendingCount()
												+ " flush failed,update expire data:"
												+ express.toString()
												+ "  filelistCount:"
												+ failedQueue.size());
									} else {
										/**
										 * 失败事件当日内尝试次数上限达到，不再发送
										 */
										failedQueue.remove(_task);

										logInfo(queue
												+ "  task:"
												+ ManifestUtils
														.decode(_task.first)
												+ "["
												+ _task.second
												+ "]  index:"
												+ pendingCount()
												+ " has beyond current day limit,today don`t try send :"
												+ failedQueue.size());
									}
								} else {
									// 不是合法事件数据格式
									failedQueue.remove(_task);
									logInfo(queue
											+ "  task:"
											+ ManifestUtils.decode(_task.first)
											+ "["
											+ _task.second
											+ "]  index:"
											+ pendingCount()
											+ " invalid data format");

									EventReporter
											.saveRecord(
													context,
													"EXCEPTION",
													"this record  has beyond retry day and count",
													_task.first, _task.second);
									logInfo("executeTask failed invalid data format:"+_task.second+"   event:"+_task.first);
								}
							}
						}
					}
				} catch (Exception _e) {
					Logger.logError("LandaTraSDK",
							"upload Exception:" + _e.getMessage());
				}
				// Runs after the try block even when the post or cache update threw, keeping the
				// counter in step with the entries processed.
				decrementPending();
			}

		}
	}

	/** 网络数据发送类型 */
	private final static String DATA_TYPE = "3";
	/** 事件类型 */
	public enum EventType {
		// 激活事件
		JICEACTIVE("activate"),
		// 初始化事件
		JICEAPPSTART("init"),
		// Push消息展示事件
		JICESHOWPUSH("showpush"),
		// 页面浏览事件
		PAGEVIEW("pageview");
		/**
		 * Wire name of the event, sent as the t parameter.
		 */
		private String value;

		EventType(final String value) {
			this.value = value;
		}

		/**
		 * Gives the wire value rather than the constant name, so JICEAPPSTART yields "init";
		 * buildUrlParams compares against this string to decide whether to add inst.
		 */
		public String toString() {
			return String.valueOf(this.value);
		}
	}
}

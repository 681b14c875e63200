package admob

import callbacks.RewardListener

import manager.AdManager

import org.json.JSONObject

/** The rewarded ad's reward listener: tells the page that the user earned the reward. */
class EarnedRewardListener(
    val json: JSONObject,
    val adManager: AdManager
) : RewardListener {

    override fun onUserEarnedReward() {
        json.put("status", "onUserEarnedReward")
        json.put("adType", "REWARD_ADMOB")
        adManager.sendJson(json)
    }
}

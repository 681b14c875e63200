package callbacks;

/** Stand-in for the ad service's reward listener (the service is not rebuilt). */
public interface RewardListener {
    void onUserEarnedReward();
}

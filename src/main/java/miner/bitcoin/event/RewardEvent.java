package miner.bitcoin.event;

// A reward was added to the balance
public class RewardEvent {
}

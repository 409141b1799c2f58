package miner.bitcoin.event;

public class MiningStartedEvent extends MiningEvent {
}

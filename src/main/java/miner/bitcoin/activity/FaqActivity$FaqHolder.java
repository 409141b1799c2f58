package miner.bitcoin.activity;

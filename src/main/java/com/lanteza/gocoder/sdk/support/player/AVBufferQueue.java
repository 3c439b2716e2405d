/*
 * Holds a first-in, first-out queue of timestamped audio and video samples and keeps running
 * totals beside it: the queued byte count and the oldest and newest timecodes. push copies each
 * sample in and updates the totals, and pop removes the head and moves the oldest timecode to the
 * new head. Every method that reads or changes these totals is synchronized on the queue instance,
 * while size and isEmpty ask the concurrent queue directly without taking that lock.
 */
package com.lanteza.gocoder.sdk.support.player;

import java.util.concurrent.ConcurrentLinkedQueue;

public class AVBufferQueue {

    static class AVBuffer
    {
        public static final int TYPE_VIDEO_IFRAME = 1;
        public static final int TYPE_VIDEO_PFRAME = 2;
        public static final int TYPE_VIDEO_BFRAME = 3;
        public static final int TYPE_VIDEO_CODEC_CONFIG = 4;
        public static final int TYPE_AUDIO_SAMPLE = 5;
        public static final int TYPE_AUDIO_CODEC_CONFIG = 6;

        private byte[] mByteBuffer;
        private long mTimecode;
        private int mSampleType;
        private long mtimecodeOffset;

        AVBuffer(int sampleType, long timecode, byte[] buf, long timecodeOffset)
        {
            mSampleType = sampleType;
            mTimecode = timecode;
            // Cloning means later writes by the caller to buf do not change the queued sample.
            mByteBuffer = buf.clone();
            mtimecodeOffset = timecodeOffset;
        }

        public int getSampleType() {
            return mSampleType;
        }
        public long getTimecode() {
            return mTimecode;
        }

        public long getTimecodeOffset() {
            return mtimecodeOffset;
        }

        byte[] getByteBuffer() {
            return mByteBuffer;
        }
    }

    private static final String TAG = "AVBufferQueue";

    private ConcurrentLinkedQueue<AVBuffer> mBuffers = new ConcurrentLinkedQueue<>();

    private long mOldestTimecode = 0;
    private long mNewestTimecode = 0;

    private long mNumBytes = 0;

    public synchronized long getNewestTimecode() {
        return mNewestTimecode;
    }

    public synchronized long getOldestTimecode() {
        return mOldestTimecode;
    }

    public synchronized void push(int sampleType, long timecode, byte[] buf, long timecodeOffset){

        // Only a push into an empty queue sets the oldest timecode, so it stays at the head
        // sample.
        if (mBuffers.isEmpty()) {
            mOldestTimecode = timecode;
        }

        // Newest is the timecode of the last push, not the largest one seen.
        mNewestTimecode = timecode;

        mNumBytes += buf.length;

        mBuffers.add(new AVBuffer(sampleType, timecode, buf, timecodeOffset));
    }

    public synchronized AVBuffer pop(){
        // Returns null when the queue is empty, leaving the byte count unchanged.
        AVBuffer b = null;
        if (mBuffers.size() > 0) {
            b = mBuffers.poll();
        }
        if (b != null) {
            mNumBytes -= b.getByteBuffer().length;
        }

        // Once the queue empties, both timecodes reset to 0 so the buffer duration reads 0.
        if(!mBuffers.isEmpty()){
            AVBuffer peekAVBuffer = mBuffers.peek();
            mOldestTimecode = peekAVBuffer.getTimecode();
        } else {
            mNewestTimecode = 0;
            mOldestTimecode = 0;
        }
        return b;
    }

    public synchronized void clear() {
        mOldestTimecode = 0;
        mNewestTimecode = 0;
        mNumBytes = 0;
        mBuffers.clear();
    }

    public long size(){
        return mBuffers.size();
    }

    public synchronized long sizeInBytes() {
        return mNumBytes;
    }

    public boolean isEmpty() {
        return mBuffers.isEmpty();
    }

    /**
     * Example: samples at 1000, 1033 and 1066 give 66; after one pop, 1066 - 1033 gives 33.
     */
    public synchronized long getBufferDuration() {
        return mNewestTimecode - mOldestTimecode;
    }
}

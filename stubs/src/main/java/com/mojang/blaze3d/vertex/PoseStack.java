package com.mojang.blaze3d.vertex;

// Stand-in for Blaze3D's PoseStack.
public class PoseStack {}

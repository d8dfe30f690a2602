package com.cylatra.tv.api
